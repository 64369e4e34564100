package app.filescan;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a file's content as lowercase hex, the key under which files of equal content meet.
 */
public final class FileHasher {

    public static String hash(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            // Reads in 8 KB chunks, so a file of any size is hashed without being loaded whole.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // %02x keeps leading zeros and prints negative bytes unsigned: 10 gives "0a" and -1
            // gives "ff". The 16-byte MD5 therefore always gives 32 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
