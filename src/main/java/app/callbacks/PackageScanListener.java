package app.callbacks;

/**
 * Listener of a package scan; NoOpScanCallback is its empty implementation.
 */
public interface PackageScanListener {
}
