/*
 * Extracts the product tree stored in an assembly archive. read resolves the configured path
 * through the build-time services, opens it as a zip file and parses the product.xml entry with
 * QJML through a CoreZipUtils stream. Zip and I/O errors are printed and make the result null. The
 * zip file is closed in the finally block whether or not parsing succeeded.
 */
package com.installshield.isje.project;

import com.installshield.boot.CoreZipUtils;
import com.installshield.isje.BuildtimeServicesManager;
import com.installshield.product.ProductTree;
import com.installshield.qjml.QJML;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class ProjectManifestAssemblyReader {

    String path;
    /**
     * Stream of the last matched entry; it stays referenced after read returns.
     */
    InputStream in;
    
    public ProjectManifestAssemblyReader(String assemblyPath) {
        path = assemblyPath;
    }

    public ProductTree read() {
        ProductTree tree = null;
        // The stored path goes through the build-time services' resolveString, so the file opened
        // may differ from the string given to the constructor.
        String resolvedPath =
            BuildtimeServicesManager.getBuildtimeServicesManager().
            getServices().resolveString(path);
        File f = new File(resolvedPath);
        // A missing path, a directory or an assembly that cannot be read yields null.
        if (f.isFile()) {
            ZipFile zf = null;
            try {
                zf = new ZipFile(f);
                Enumeration entries = zf.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = (ZipEntry)entries.nextElement();
                    // Matches a name containing product.xml after its first character, such as
                    // data/product.xml; a name exactly product.xml gives 0 and is skipped. If
                    // several entries match, the last one parsed wins.
                    if (entry.getName().indexOf("product.xml") > 0) {
                        in = 
                            CoreZipUtils.createZipInputStream(zf.getInputStream(entry));
                        tree = (ProductTree)QJML.read(in, ProductTree.class);
                    }
                }
            } catch (ZipException e) {
                e.printStackTrace();
                tree = null;
            } catch (IOException e) {
                e.printStackTrace();
                tree = null;
            } finally {
                try {
                    if (zf != null) zf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return tree;
    }
}
