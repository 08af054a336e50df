package com.ibm.tivoli.itcam.install.common.installshield.dialog;

import com.installshield.wizard.WizardPanel;

/**
 * Represents a <code>WizardPanel</code> intended to display a simple
 * message. This panel is rendered with the message string specified
 * by the {@link #setDisplayText(String) setDisplayText} method.
 * String resolution is performed on the display text, so
 * <code>$</code> strings can be used.
 */
public class MessagePanel extends WizardPanel {
	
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
	
    /**
     * Panels start as TEXT_CONTENT_TYPE unless setContentType is called.
     */
    public static final int TEXT_CONTENT_TYPE = 1;
    public static final int HTML_CONTENT_TYPE = 2;

    private int contentType = TEXT_CONTENT_TYPE;
    private String displayText = null;
    /**
     * Static, so one remote text is shared by every MessagePanel in the JVM. Each instance chooses
     * whether to show it through its own useRemote flag.
     */
    private static String remoteText = null;
    /**
     * Per instance, unlike remoteText.
     */
    private boolean useRemote = false;
    
    /**
     * Sets the text to be displayed by the panel.
     * @param text the text to display
     */
    public void setDisplayText( String text ) {
        this.displayText = text;
    }
    
    /**
     * Gets the display text for this panel.
     * @return the text
     */
    public String getDisplayText() {
        return this.displayText;
    }

    /**
     * @return whether the remote text is displayed instead of the display text
     */
    public boolean isUseRemote() {
        return useRemote;
    }
    /**
     * @param s The remote text to set.
     */
    public static void setRemoteText(String s) {
        MessagePanel.remoteText = s;
    }
    
    public static String getRemoteText(){
        
        return MessagePanel.remoteText;
    }
    /**
     * @param useRemote The useRemote to set.
     */
    public void setUseRemote(boolean useRemote) {
        this.useRemote = useRemote;
    }
    
    /**
     * Sets the content type. Valid values are
     * <code>TEXT_CONTENT_TYPE</code> and <code>HTML_CONTENT_TYPE</code>.
     * @param contentType the new content type
     * @throws IllegalArgumentException if the specified content type is not
     * a valid value
     */
    public void setContentType( int contentType ) {
        // Only the two constants are accepted. Any other value throws and leaves the current type
        // unchanged.
        if ( ( contentType != TEXT_CONTENT_TYPE ) && 
             ( contentType != HTML_CONTENT_TYPE ) ) {
                
            throw new IllegalArgumentException( 
                "invalid content type" );
        }
            
        this.contentType = contentType;
    }
    
    /**
     * Gets the content type. Returns one of
     * <code>TEXT_CONTENT_TYPE</code> or <code>HTML_CONTENT_TYPE</code>.
     * @return the content type
     */
    public int getContentType() {
        return this.contentType;
    }
}
