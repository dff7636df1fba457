/*
 * An unchecked exception for pipeline errors, created with or without a message and cause.
 */
package com.netease.nimlib.net.pipeline.context;

public class PipelineException extends RuntimeException
{

    public PipelineException()
    {
        super();
    }

    @Override
    public String toString()
    {
        // With a cause, the text is super.toString(), then ", inner cause:", then the cause's own
        // toString.
        if (this.getCause() != null)
            return String.format("%s, inner cause:%s", super.toString(), this.getCause().toString());
        else {
            return super.toString();
        }
    }

    public PipelineException(String detailMessage, Throwable cause)
    {
        super(detailMessage, cause);
    }

    public PipelineException(String detailMessage)
    {
        super(detailMessage);
    }
}
