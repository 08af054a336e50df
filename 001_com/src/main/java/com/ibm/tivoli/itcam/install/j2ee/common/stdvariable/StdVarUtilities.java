package com.ibm.tivoli.itcam.install.j2ee.common.stdvariable;

import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.io.File;

/**
 * File checks of the standard variables.
 */
public class StdVarUtilities
{

    /**
     * @return whether the path names an existing directory; false for null or blank
     */
    public static boolean isDirExists(String path)
    {
        boolean exists = path != null && path.trim().length() > 0
                && new File(path).isDirectory();
        J2EElog.writeTrace(LogLevel.DEBUG_MIN, StdVarUtilities.class, "isDirExists", //$NON-NLS-1$
                path + " exists as a directory: " + exists); //$NON-NLS-1$
        return exists;
    }
}
