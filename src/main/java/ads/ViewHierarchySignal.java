/*
 * Supplies a signal whose work runs on one of two executors, chosen by a configuration flag, and
 * can describe the ancestry of a root view as a list of Bundles. Each Bundle holds a parent's
 * class name and the child's index within it, with the nearest parent first.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import config.ConfigRegistry;

import java.util.ArrayList;
import java.util.List;

public final class ViewHierarchySignal implements ValueProvider {
    public final TaskRunner workExecutor;
    public final TaskRunner scheduledExecutor;
    public final Context context;
    public final SignalContext signalContext;
    public final View rootView;
    public ViewHierarchySignal(
            TaskRunner workExecutor,
            TaskRunner scheduledExecutor,
            Context context,
            SignalContext signalContext,
            ViewGroup rootView) {
        this.workExecutor = workExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.context = context;
        this.signalContext = signalContext;
        this.rootView = rootView;
    }

    @Override
    public final futures.ResultFuture getResult() {
    	// Flags are initialized with the context before the flag is read. A true value sends a
    	// SignalCallable to scheduledExecutor; otherwise an IndexedCallable goes to workExecutor.
    	Flags.initialize(context);
    	Flag executorFlag = Flags.viewHierarchyExecutorFlag;
    	if((Boolean)ConfigRegistry.instance.flags.get(executorFlag))
    		return scheduledExecutor.submit(new SignalCallable(this,0));
    	else {
    		return workExecutor.submit(new IndexedCallable(this,1));
    	}
    }

    // Walks up from the root view, recording each parent's class and the child's index in it.
    public final List getViewHierarchy() {
        ArrayList arrayList = new ArrayList();
        View view = this.rootView;
        while (view != null) {
            ViewParent parent  = view.getParent();
            if (parent == null) {
                break;
            }

            // Stays -1 when the parent is not a ViewGroup and so has no child index.
            int indexOfChild = -1;
            if(parent instanceof ViewGroup) {
            	indexOfChild = ((ViewGroup) parent).indexOfChild(view);
            }

            Bundle bundle = new Bundle();
            bundle.putString("type", parent.getClass().getName());
            bundle.putInt("index_of_child", indexOfChild);

            arrayList.add(bundle);
            // The walk ends at the first parent that is not a View, after that parent is recorded.
            // A view with no parent yields an empty list.
            if(!(parent instanceof View)) {
            	break;
            }
            view = (View) parent;
        }
        return arrayList;
    }

    @Override
    public final int getCount() {
        return 3;
    }
}
