/*
 * Downloads one URL into a local file with resume support and percent progress, pushing
 * DownloadInfo updates to a DownloadObserver. download runs its chain on the io scheduler in this
 * order: it reserves the URL in calls, fetches the content length, builds a DownloadInfo whose
 * file is savePath, and resumes or deletes an existing file in checkLocalFile. DownloadTask then
 * streams the body with a Range header. The calls map is the shared state and is guarded by
 * locking on itself. setSavePath must be called before download, because savePath is used as the
 * full file name.
 */
package app.api;

import com.norbenix.retail31.mvp.model.entity.DownloadInfo;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    public static final AtomicReference<DownloadManager> INSTANCE = new AtomicReference<>();
    public String savePath;
    public boolean overwrite = false;
    public BigDecimal percentScale = new BigDecimal(100);
    public OkHttpClient client;
    /**
     * Maps each URL being downloaded to its Call; a null value means the URL is reserved but its
     * request has not started yet.
     */
    public HashMap<String,Call> calls;

    public static DownloadManager getInstance() {
        for(;;){
            DownloadManager instance = INSTANCE.get();
            if(null != instance){
                return instance;
            }
            instance = new DownloadManager();
            // If two threads race, the loser's compareAndSet fails, its instance is dropped, and
            // it loops to return the winner's.
            if(INSTANCE.compareAndSet(null,instance)){
                return instance;
            }
        }
    }
    public DownloadManager(){
        calls = new HashMap<>();
        client = new OkHttpClient.Builder().build();
    }
    /**
     * @return 是否未在下载中
     */
    private boolean notDownloading(String url) throws Throwable{
        // A URL is reserved in calls here and stays there until its download ends.
        synchronized (calls){
            // A second download of a URL already in progress is filtered out, so that observer
            // receives only onComplete with no items.
            if(calls.containsKey(url)) return false;
            calls.put(url,null);
            return true;
        }
    }
    private void releaseCall(String url){
        synchronized (calls){
            calls.remove(url);
        }
    }
    private ObservableSource<DownloadInfo> createInfoObservable(String url) throws Throwable {
        return Observable.just(buildInfo(url));
    }
    private ObservableSource<DownloadInfo> createDownload(DownloadInfo info) throws Throwable {
        return Observable.create(new DownloadTask(info));
    }
    public final DownloadInfo buildInfo(String url){
        DownloadInfo info = new DownloadInfo(url);
        info.setTotal(fetchContentLength(url));
        info.setFullName(savePath);
        return info;
    }
    public void download(String url, DownloadObserver observer){
        // doOnError sits before the task's flatMap so that failures in the length fetch or file
        // check free the reservation; failures inside DownloadTask are freed by its own finally
        // block.
        Observable.just(url)
                .filter(this::notDownloading)
                .flatMap(this::createInfoObservable)
                .map(this::checkLocalFile)
                .doOnError(e -> releaseCall(url))
                .flatMap(this::createDownload)
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
    public final long fetchContentLength(String url){
        Request request = new Request.Builder()
                .url(url)
                .build();
        try{
            Response response = client.newCall(request).execute();
            if(response != null && response.isSuccessful()){
                long length = response.body().contentLength();
                response.close();
                // A full GET is sent only to read the length; a length of 0 and OkHttp's -1 for an
                // unknown length both come out as -1, which turns off percent progress.
                return length == 0?-1:length;
            }
            response.close();
        }catch (IOException e){
            e.printStackTrace();
        }
        return -1;
    }
    public class DownloadTask implements ObservableOnSubscribe<DownloadInfo>{
        public DownloadInfo info;
        public DownloadTask(DownloadInfo info){
            this.info = info;
        }
        @Override
        public void subscribe(ObservableEmitter<DownloadInfo> emitter) throws Exception {
            String url = info.getUrl();
            long downloadLength = info.getDownloadLength();
            long total = info.getTotal();
            BigDecimal totalROF = new BigDecimal(total);
            // Emits the initial info before any request, so the observer first sees the file and
            // total.
            emitter.onNext(info);
            // Resuming at 1000 of 5000 bytes sends bytes=1000-5000, and an unknown total sends
            // bytes=1000- to request the rest.
            Request request = new Request.Builder()
                    .addHeader("RANGE","bytes="+downloadLength+"-"+(total > 0 ? String.valueOf(total) : ""))
                    .url(url)
                    .build();
            Call call = client.newCall(request);
            synchronized (calls){
                calls.put(url,call);
            }
            InputStream is = null;
            FileOutputStream fos = null;
            File file = new File(info.getFullName());
            Response response = null;
            try{
                response = call.execute();
                if(!response.isSuccessful()){
                    throw new IOException("Unexpected code " + response.code());
                }
                is = response.body().byteStream();
                // Append mode lets resumed bytes follow the existing ones; with overwrite the file
                // was deleted beforehand, so it starts empty.
                fos = new FileOutputStream(file,true);
                byte[] buffer = new byte[2048];
                int length;
                int percent,prev = -1;
                while((length = is.read(buffer)) != -1){
                    fos.write(buffer,0,length);
                    downloadLength += length;
                    if(total <= 0) continue;
                    BigDecimal downloaded = new BigDecimal(downloadLength);
                    // For 1234 of 5000, 0.2468 rounds to 0.25 and becomes percent 25; an emit
                    // happens only when that value changes.
                    percent = downloaded.divide(totalROF,2, BigDecimal.ROUND_HALF_UP)
                            .multiply(percentScale).intValue();
                    if(prev != percent){
                        prev = percent;
                        info.setProgress(percent);
                        emitter.onNext(info);
                    }
                }
                fos.flush();
            }finally {
                // Frees the URL on success and failure alike; an exception then leaves subscribe,
                // Observable.create reports it through onError, and onComplete is reached only
                // after a full read.
                releaseCall(url);
                closeQuietly(is,fos,response);
            }
            emitter.onComplete();
        }
    }

    /**
     * 如果有本地文件，检查是否覆盖下载/继续下载
     */
    public final DownloadInfo checkLocalFile(DownloadInfo info){
        File file = new File(info.getFullName());
        if(file.exists()){
            if(overwrite){
                //覆盖文件，重新下载
                file.delete();
            }else{
                //继续下载
                info.setDownloadLength(file.length());
            }
        }
        return info;
    }
    public static void closeQuietly(Closeable ... closeables){
        if(null == closeables) return;
        for(Closeable closeable : closeables){
            if(null != closeable){
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * @param overwrite 是否覆盖下载 default is false
     */
    public DownloadManager setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
        return this;
    }

    /**
     * @param savePath 保存路径
     */
    public DownloadManager setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }
}
