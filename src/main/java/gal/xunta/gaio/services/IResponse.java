/*
 * Callback pair through which GaioHelper reports success or failure.
 */
package gal.xunta.gaio.services;

public interface IResponse {
    void onSuccess(Object object);

    void onFailed(Object object);
}
