/*
 * Unwraps a ResponseBase inside an RxJava flatMap. A code of 0 yields the body as a one-item
 * Observable, after saving it to JsonCache when a cache is set; any other code becomes an
 * ApiException error.
 */
package app.api;

import com.norbenix.retail31.mvp.cache.JsonCache;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class CacheResponseMapper<T> implements Function<ResponseBase<T>, Observable<T>> {
     public JsonCache cache;
     public String cacheKey;
     public int cacheTime;

    public CacheResponseMapper(){
    }

    public CacheResponseMapper(JsonCache cache, String cacheKey, int cacheTime){
        this.cache = cache;
        this.cacheKey = cacheKey;
        this.cacheTime = cacheTime;
    }
    @Override
    public Observable<T> apply(ResponseBase<T> response) throws Exception {
        if(response.getCode() == 0){
            T data = response.getBody();
            if(cache != null){
                // A cacheTime of zero or below stores the body with no expiry, while 300 passes
                // 300 to saveObjectExpiring.
                if(cacheTime <= 0) {
                    cache.saveObject(cacheKey, data);
                }else {
                    cache.saveObjectExpiring(cacheKey, data, cacheTime);
                }
            }
            return Observable.just(data);
        }else {
            return Observable.error(new ApiException(response));
        }
    }
}
