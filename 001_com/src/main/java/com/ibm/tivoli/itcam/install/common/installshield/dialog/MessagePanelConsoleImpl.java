package com.ibm.tivoli.itcam.install.common.installshield.dialog;

import com.ibm.tivoli.itcam.install.common.log.TMTPlog;
import com.ibm.tivoli.logging.jflt.LogLevel;
import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.ConsoleWizardPanelImpl;

/**
 * This is the console implementation of the MessagePanel WizardPanel. Its
 * default behavior is to respect the value of "useRemote" property. If true
 * the remote text (remoteText) will be used as the display
 * text. If false, then MP.getDisplayText() will be displayed.
 */
public class MessagePanelConsoleImpl extends ConsoleWizardPanelImpl {
	
    public static final String COPYRIGHT
        = "OCO Source Materials\n"
        + "\n"
        + "Licensed Materials - Property of Example Vendor\n"
        + "\n"
        + "5724-C02\n" 
        + "\n"
        + "(C) Copyright Example Vendor Corp. 2003  All Rights Reserved.\n"
        + "\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";
    
    protected void consoleInteraction( TTYDisplay tty ) {
        
        String METHOD = "initialize()";
        
        TMTPlog.writeTraceEntry(LogLevel.DEBUG_MID, this, METHOD);
        
        // Super runs first. The indent of 3 then applies to every line printed below.
        super.consoleInteraction( tty );
        
        tty.setBaseIndent( 3 );
        
        if(getMP().isUseRemote()) {
            TMTPlog.writeTrace(LogLevel.DEBUG_MID, this, METHOD, "using remote text"); 
            
            // With useRemote on and no remote text set, a fixed notice is printed instead of the
            // text.
            if(getMP().getRemoteText() == null) {
                
                tty.printLine("remoteText was null");
            } else{
                
                tty.printLine(resolveString(getMP().getRemoteText()));
            }
            
        } else {
            TMTPlog.writeTrace(LogLevel.DEBUG_MID, this, METHOD, "using static text");
            tty.printLine( resolveString( getMP().getDisplayText() ) );
        }
        
        // Ends the message with a blank line.
        tty.printLine();
    }
    
    /**
     * Assumes the bound panel is a MessagePanel; any other panel type fails the cast.
     */
    protected MessagePanel getMP() {
        return ( (MessagePanel)getPanel() );
    }
}
