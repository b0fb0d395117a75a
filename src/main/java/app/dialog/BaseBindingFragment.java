/*
 * Base fragment whose view comes from a subclass-supplied ViewBinding. onCreateView stores the
 * result of createBinding and returns its root. Once the view exists, onViewCreated calls initView
 * and then initData, so initData can rely on views that initView has set up.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    /**
     * The tag is the runtime subclass's simple name, not this base class's name.
     */
    public final String tag = this.getClass().getSimpleName();
    public VB binding;

    public abstract VB createBinding();

    public final VB getBinding() {
        return this.binding;
    }

    public abstract void initView();

    public abstract void initData();

    public final void setBinding(VB vb) {
        this.binding = vb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.setBinding(this.createBinding());
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView();
        this.initData();
    }
}
