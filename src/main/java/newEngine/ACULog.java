/*
 * Keeps one piece of text in a file named aculog.txt, in a folder taken from the device's
 * file-connection system properties, using the FileConnection API. readDatafromPhone and
 * writeDataInFile both clear supportedFolderName first and call isSupportedFolderNameExist, which
 * fills that field. Each then joins the folder with FILENAME and opens a read-write connection.
 * Writing empties or creates the file and passes it to writeData, which encodes the text, writes
 * it and closes the connection. Reading returns at most the first 1024 bytes as a String, or null
 * on any failure.
 */
package newEngine;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

final class ACULog {

    /**
     * Appended directly to the folder value, so the folder must already end with a path separator
     * for the result to name a file inside that folder.
     */
    private final String FILENAME = "aculog.txt";
    /**
     * Set only by isSupportedFolderNameExist and reset to null at the start of each read and
     * write, so the folder is looked up again on every call.
     */
    private String supportedFolderName = null;
    public String currDirName = "root1/";
    /**
     * Holds the text from the last successful read; a failed read leaves the earlier value in
     * place, because the field is assigned only after the String is built.
     */
    public String datafromfile = "";
    public static boolean isWrite = true;
    public static String dbstr = "";

    public static String valuefromFile = "Error";

    public String readDatafromPhone() {

        FileConnection fc = null;
        InputStream fis = null;
        String filePath = null;
        supportedFolderName = null;
        try {
            if (!isSupportedFolderNameExist()) {
                return null;
            }

            filePath = supportedFolderName + FILENAME;
            if (filePath == null) {
                return null;
            } else {
                fc = (FileConnection) Connector.open(filePath, Connector.READ_WRITE);
                if (!fc.exists()) {
                    return null;
                }
            }

            if (!fc.exists()) {
                return null;
            }
            fis = fc.openInputStream();
            // Reads once into a 1024-byte buffer, so a longer file yields only its start, and one
            // read may return fewer bytes than the file holds. Bytes are decoded with the platform
            // default charset. An empty file makes read return -1, the String constructor then
            // throws, and the catch below turns that into null.
            byte[] b = new byte[1024];
            int length = fis.read(b, 0, 1024);
            datafromfile = new String(b, 0,
                    length);
            fis.close();
            fc.close();
            return datafromfile;
        } catch (SecurityException se) {
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every exit, including the early returns, so a connection opened before a
            // failure is still closed.
            try {
                if (fis != null)
                    fis.close();
                if (fc != null)
                    fc.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Returns the path it tried to write, or null when no folder was found; write errors are only
     * printed, so a non-null result does not prove the file was written.
     */
    public String writeDataInFile(String data) {
        FileConnection fc = null;

        String filePath = null;
        try {
            supportedFolderName = null;
            if (isSupportedFolderNameExist()) {
                filePath = supportedFolderName;
                filePath += FILENAME;
                fc = (FileConnection) Connector.open(filePath, Connector.READ_WRITE);
                if (fc.exists()) {
                    // Cut to empty first, so a shorter text leaves none of the old one behind.
                    fc.truncate(0);
                    writeData(fc, data);
                } else {
                    if (!fc.exists()) {
                        fc.create();
                        writeData(fc, data);
                    }
                }
            }

        } catch (Exception e) {
            System.out.println("Exception in writeKey " + e);
        }
        return filePath;
    }

    /**
     * Encodes id with the platform default charset, writes it through a new output stream and
     * closes both the stream and fc, so the caller cannot use fc afterwards. IO and security
     * errors are printed, not thrown.
     */
    private void writeData(FileConnection fc, String id) {
        OutputStream ops = null;
        try {
            byte data[] = id.getBytes();
            ops = fc.openOutputStream();
            ops.write(data);
            ops.close();
            fc.close();
        } catch (IOException ioe) {
            System.out.println("IOException: " + ioe.getMessage());
        } catch (SecurityException se) {
            System.out.println("Security exception:" + se.getMessage());
        } finally {
            try {
                if (ops != null)
                    ops.close();
                fc.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Sets supportedFolderName as a side effect. The photos folder is used unless its property
     * equals "Error" or is not defined, in which case the videos folder is used.
     */
    private boolean isSupportedFolderNameExist() {
        try {
            supportedFolderName = System.getProperty("fileconn.dir.photos");
            if (supportedFolderName != null && !supportedFolderName.equals("Error")) {
                if (!supportedFolderName.equals("Error") && supportedFolderName != null) {
                    if (!supportedFolderName.equals("Error") && supportedFolderName != null) {
                        if (!supportedFolderName.equals("Error") && supportedFolderName != null) {
                            if (!supportedFolderName.equals("Error") && supportedFolderName != null) {
                                if (supportedFolderName.equals("Error") || supportedFolderName == null) {
                                    supportedFolderName = System.getProperty("fileconn.dir.private");
                                }
                            } else {
                                supportedFolderName = System.getProperty("fileconn.dir.recordings");
                            }
                        } else {
                            supportedFolderName = System.getProperty("fileconn.dir.music");
                        }
                    } else {
                        supportedFolderName = System.getProperty("fileconn.dir.tones");
                    }
                } else {
                    supportedFolderName = System.getProperty("fileconn.dir.graphics");
                }
            } else {
                supportedFolderName = System.getProperty("fileconn.dir.videos");
            }
            // True whenever the chosen property is non-null, even if it reads "Error"; when the
            // videos property is also undefined, equals is called on null, throws, and the catch
            // returns false.
            if (!supportedFolderName.equals("Error") || supportedFolderName != null) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public String ResetAlldata() {
        return "Error";
    }
}
