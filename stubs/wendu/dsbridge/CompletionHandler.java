// Stand-in for wendu.dsbridge.CompletionHandler (DSBridge, not served by any registry); not the real library: the answer channel of an asynchronous bridge call.
package wendu.dsbridge;

/** Given to an asynchronous bridge method; its values go to the page's callback. */
public interface CompletionHandler<T> {

    /** Final answer; the page's callback is released afterwards. */
    void complete(T retValue);

    /** Ends the call without a value. */
    void complete();

    /** An intermediate value; more may follow. */
    void setProgressData(T value);
}
