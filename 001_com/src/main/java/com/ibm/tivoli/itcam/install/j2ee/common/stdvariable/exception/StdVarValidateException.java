package com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.exception;

/**
 * A standard variable failed its check. It carries a message key and, when set, the error text
 * to show; its message is the error text when set, else the key.
 */
public class StdVarValidateException extends Exception
{

    private String msgKey;

    private String errMsg;

    public StdVarValidateException(String msgKey)
    {
        super(msgKey);
        this.msgKey = msgKey;
    }

    public void setErrMsg(String errMsg)
    {
        this.errMsg = errMsg;
    }

    public String getMessage()
    {
        return errMsg != null ? errMsg : msgKey;
    }
}
