/*
 * Declares four callbacks: a finish that carries a method name and data, an exception, and the
 * start and end of a request.
 */
package com.FensaLio.WebServices.TuzlaMobileTV;

public interface IFensaLioEvents
{
    public void FensaLioFinished(String MethodName, Object Data);
    public void FensaLioFinishedWithException(Exception ex);
    public void FensaLioEndedRequest();
    public void FensaLioStartedRequest();
}
