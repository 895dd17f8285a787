/*
 * Keeps an ordered, doubly linked list of ad loaders from firstLoader to lastLoader, and runs each
 * loader's load or show step on the main thread. Loaders are linked through their own previous and
 * next pointers, and each loader that is added or moved to the front is told this chain is its
 * group. Subclasses supply how a loader is created, how it is dispatched for load or show, and how
 * the chain binds an activity, resets and reports a failure. The shared chainParams carry the
 * session id, the owning AdLoader and the listener, and the status checks walk the list from
 * firstLoader.
 */
package com.syvetor.gzsyhsdk.ad.cascade;

import android.app.Activity;

import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.gzsyhsdk.ad.AdListener;
import com.syvetor.gzsyhsdk.ad.loader.AdLoader;
import com.syvetor.gzsyhsdk.ad.loader3.AbstractAdLoader;
import com.syvetor.gzsyhsdk.network.result.NetResult;

/**
 * 广告 加载器链
 */
public abstract class AdLoaderChain implements AdListener {
    /**
     * 流程上下文
     */
    protected AdWorkerParams chainParams;
    /**
     * 最后一个
     */
    protected AbstractAdLoader lastLoader;
    /**
     * 第一个
     */
    protected AbstractAdLoader firstLoader;

    protected boolean pendingRelease;

    protected boolean isDestroyed;

    public AdLoaderChain(AdWorkerParams chainParams) {
        this.chainParams = chainParams;
    }

    /**
     * Skips a loader that is already released; otherwise prepare runs before the subclass
     * dispatch, and the loader is marked started only after dispatchLoad returns.
     */
    private void runLoad(AbstractAdLoader holder) {
        if (holder.isReleased()) {
            return;
        }
        holder.prepare();
        dispatchLoad(holder);
        holder.setStarted(true);
    }

    private void runShow(AbstractAdLoader holder) {
        if (holder.isReleased()) {
            return;
        }
        holder.prepare();
        dispatchShow(holder);
        holder.setStarted(true);
    }

    /**
     * Moves holder to the head. It is unlinked first so it does not sit in two places, then put
     * before the old head; nothing happens if it is already first.
     */
    public void replaceLoader(AbstractAdLoader holder) {
        if (holder == firstLoader) {
            return;
        }
        removeLoader(holder);
        if (firstLoader != null) {
            firstLoader.setPreAdLoader(holder);
            holder.setNextAdLoader(firstLoader);
        }

        firstLoader = holder;
        firstLoader.setLoaderGroup(this);
    }

    /**
     * Appends at the tail. For the first loader both ends point to it, so lastLoader is set before
     * any later append dereferences it.
     */
    public void addLoader(AbstractAdLoader holder) {
        if (firstLoader == null) {
            firstLoader = holder;
        } else {
            lastLoader.setNextAdLoader(holder);
            holder.setPreAdLoader(lastLoader);
        }
        lastLoader = holder;
        lastLoader.setLoaderGroup(this);
    }

    /**
     * 移走 loader 不在进行处理
     */
    public void removeLoader(AbstractAdLoader holder) {
        // Finds holder by identity, starting at the head; if it is not in the chain, the method
        // returns without changes.
        AbstractAdLoader cur = firstLoader;
        while (true) {
            if (cur == null) {
                break;
            }
            if (cur == holder) {
                break;
            }
            cur = cur.getNextAdLoader();
        }
        if (cur == null) {
            return;
        }
        if (cur == firstLoader) {
            firstLoader = cur.getNextAdLoader();
        } else if (cur == lastLoader) {
            lastLoader = cur.getPreAdLoader();
            cur.getPreAdLoader().setNextAdLoader(null);
        } else {
            cur.getPreAdLoader().setNextAdLoader(cur.getNextAdLoader());
            cur.getNextAdLoader().setPreAdLoader(cur.getPreAdLoader());
        }
        cur.setPreAdLoader(null);
        cur.setNextAdLoader(null);
    }

    /**
     * @param canRelease 清除之前执行 release
     */
    public void clearLoaders(boolean canRelease) {
        AbstractAdLoader cur = firstLoader;
        if (cur == null) {
            return;
        }
        // With canRelease true, each loader is destroyed while following next links; with false,
        // the loaders are only dropped from the head reference.
        if (canRelease) {
            while (cur != null) {
                cur.destroy();
                cur = cur.getNextAdLoader();
            }
        }
        // isEmpty checks only firstLoader, so it reports true from here on.
        firstLoader = null;
    }

    public abstract void bindActivity(Activity context);

    public void release() {
        clearLoaders(true);
    }

    protected boolean hasReadyLoader() {
        // True only when a head loader exists and both its isShownOk and load calls return true;
        // later loaders are not consulted.
        return firstLoader != null && firstLoader.isShownOk() && firstLoader.load();
    }

    /**
     * 开始加载链上的全部加载器
     */
    public abstract void reset();

    public abstract void reportFailure(NetResult adError);

    public boolean isEmpty() {
        return firstLoader == null;
    }

    protected void notifyLoaded(AbstractAdLoader loader) {
        // Counts one more attempt on the owning AdLoader for this chain's session id; the loader
        // argument is not used here.
        chainParams.adWorker.incrementAttempt(chainParams.sessionId);
    }

    public abstract AbstractAdLoader createLoader();

    public abstract void dispatchLoad(AbstractAdLoader holder);

    public abstract void dispatchShow(AbstractAdLoader holder);

    /**
     * post 加载
     */
    public void postLoad(AbstractAdLoader holder) {
        // The released check and the dispatch happen when the posted task runs, not at the time of
        // this call.
        ThreadUtils2.postMainForced(() -> {
            runLoad(holder);
        });
    }

    /**
     * post 显示
     */
    public void postShow(AbstractAdLoader holder) {
        ThreadUtils2.postMainForced(() -> {
            runShow(holder);
        });
    }

    /**
     * Returns false once destroyed, or as soon as any loader reports isShownOk false or load true;
     * a chain with no loaders counts as available.
     */
    public boolean isAvailable() {
        if (isDestroyed) {
            return false;
        }
        AbstractAdLoader cur = firstLoader;
        while (true) {
            if (cur == null) {
                break;
            }
            if (!cur.isShownOk()) {
                return false;
            }
            if (cur.load()) {
                return false;
            }
            cur = cur.getNextAdLoader();
        }
        return true;
    }

    /**
     * 是否所有的广告都加载结束了
     */
    public boolean isAllFinished() {
        // finish stays true only if every loader's startLoad2 returns true; the walk stops at the
        // first false, and an empty chain returns true.
        AbstractAdLoader cur = firstLoader;
        boolean finish = true;
        while (true) {
            if (cur == null) {
                break;
            }
            if (!cur.startLoad2()) {
                finish = false;
                break;
            }
            cur = cur.getNextAdLoader();
        }
        return finish;
    }

    /**
     * Context given to the chain at construction: the session id, the AdLoader whose attempt count
     * notifyLoaded bumps, and the listener. AdLoaderFactory.createAdWorker fills all three.
     */
    public static class AdWorkerParams {
        public String sessionId;
        public AdLoader adWorker;
        public AdListener adListener;
    }
}
