// Stand-in for Google Play services' OnSuccessListener (renamed async.SuccessCallback).
package async;

public interface SuccessCallback {
    void onSuccess(Object result);
}
