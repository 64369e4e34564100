package app.callbacks;

/**
 * PackageScanListener 的空实现
 */
public class NoOpScanCallback implements PackageScanListener {
}
