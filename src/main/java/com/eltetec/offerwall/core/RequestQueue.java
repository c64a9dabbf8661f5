/*
 * Each add gives the request a rising sequence number, records it in the current set for
 * cancelAll, puts it in a priority queue and, when workers are running, schedules one runNext
 * task. Each task polls whichever request ranks highest at that moment, so tasks and requests pair
 * up by count, not by identity. run answers a GET from a fresh cache entry or from the network,
 * stores the result of a successful GET, and posts delivery to the main looper. There a cancel
 * made in the meantime still suppresses the callback, and finish removes the request from the
 * current set.
 */
package com.eltetec.offerwall.core;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs requests on a small pool of worker threads and delivers their results on the main thread.
 * A fresh cache entry answers a GET without a network call.
 */
public class RequestQueue {

    private static final int THREADS = 4;

    private final ResponseCache cache;
    private final RequestExecutor network;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Request<?>> current = new HashSet<>();
    private final PriorityBlockingQueue<Request<?>> waiting = new PriorityBlockingQueue<>();
    private final AtomicInteger sequence = new AtomicInteger();
    private ExecutorService workers;

    public RequestQueue(ResponseCache cache, RequestExecutor network) {
        this.cache = cache;
        this.network = network;
    }

    public synchronized void start() {
        // Calling stop first lets start run again without leaving an older pool alive.
        stop();
        workers = Executors.newFixedThreadPool(THREADS, r -> {
            Thread t = new Thread(r, "offerwall-request");
            // Daemon threads never keep the process running on their own.
            t.setDaemon(true);
            return t;
        });
        // Cache initialization is queued first, but with four threads it may still run at the same
        // time as the first requests.
        workers.execute(cache::initialize);
        // One runNext task is scheduled per request already waiting, so requests added while
        // stopped are picked up.
        for (int i = waiting.size(); i > 0; i--) {
            workers.execute(this::runNext);
        }
    }

    /** Stops the workers; requests still waiting stay queued until the next start. */
    public synchronized void stop() {
        if (workers != null) {
            workers.shutdownNow();
            workers = null;
        }
    }

    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        request.setSequence(sequence.incrementAndGet());
        // current is guarded by its own lock because add, cancelAll and finish are called from
        // different threads.
        synchronized (current) {
            current.add(request);
        }
        waiting.add(request);
        synchronized (this) {
            if (workers != null) {
                workers.execute(this::runNext);
            }
        }
        return request;
    }

    /** Cancels every request in flight that carries this tag; none of them delivers afterwards. */
    public void cancelAll(Object tag) {
        synchronized (current) {
            for (Request<?> request : current) {
                // Tags are compared by identity, not by equals.
                if (request.getTag() == tag) {
                    request.cancel();
                }
            }
        }
    }

    <T> void finish(Request<T> request) {
        synchronized (current) {
            current.remove(request);
        }
    }

    private void runNext() {
        Request<?> request = waiting.poll();
        if (request != null) {
            run(request);
        }
    }

    private <T> void run(Request<T> request) {
        // A request cancelled before its turn finishes without a network call or any delivery.
        if (request.isCanceled()) {
            request.finish();
            return;
        }
        ApiResult<T> result;
        try {
            // Only GET (method 0) reads the cache; every other method always goes to the network.
            ResponseCache.Entry entry = request.getMethod() == 0 ? cache.get(request.getCacheKey()) : null;
            if (entry != null && !entry.isExpired()) {
                result = request.parseNetworkResponse(new CachedResponse(entry.data, entry.responseHeaders));
            } else {
                CachedResponse response = network.execute(request);
                result = request.parseNetworkResponse(response);
                // An entry is stored only when the GET succeeded and parsing supplied one, so
                // failed responses never overwrite a cached body.
                if (request.getMethod() == 0 && result.isSuccess() && result.cacheEntry != null) {
                    cache.put(request.getCacheKey(), result.cacheEntry);
                }
            }
        } catch (ApiException2 e) {
            result = ApiResult.failureOf(e);
        } catch (RuntimeException e) {
            // Runtime errors from parsing or the network are wrapped, so the caller still gets
            // deliverError and the worker task ends normally.
            result = ApiResult.failureOf(new ApiException2(e));
        }
        ApiResult<T> delivered = result;
        mainHandler.post(() -> {
            // Cancellation is checked again on the main thread because the request may have been
            // cancelled while it ran; finish is called either way.
            if (!request.isCanceled()) {
                if (delivered.isSuccess()) {
                    request.deliverResponse(delivered.successResult);
                } else {
                    request.deliverError(delivered.errorResult);
                }
            }
            request.finish();
        });
    }
}
