/*
 * Checked Throwable that carries the server's ResponseBase, so callers can read the failed reply,
 * and optionally wraps the underlying cause.
 */
package app.api;

import com.norbenix.retail31.mvp.model.entity.ResponseBase;

public class ApiException extends Throwable {
    private ResponseBase responseBase;

    public ApiException(ResponseBase responseBase) {
        this.responseBase = responseBase;
    }

    public ApiException(ResponseBase responseBase,Throwable throwable) {
        super(throwable);
        this.responseBase = responseBase;
    }

    public ResponseBase getResponseBase() {
        return responseBase;
    }
}
