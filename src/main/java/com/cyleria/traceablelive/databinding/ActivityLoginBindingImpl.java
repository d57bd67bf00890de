package com.cyleria.traceablelive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyleria.traceablelive.BR;
import com.cyleria.traceablelive.R;
import com.cyleria.traceablelive.viewmodels.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The binding built for activity_login. No view reads the viewmodel variable, so setting it only
 * stores it and executeBindings has nothing to write.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Index of each id'd view in the array mapBindings fills; index 0 is the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // activity_login includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers must match the bindings indices read in the constructor below; 0 is left
        // for the root.
        sViewsWithIds.put(R.id.email, 1);
        sViewsWithIds.put(R.id.password, 2);
        sViewsWithIds.put(R.id.rememberMe, 3);
        sViewsWithIds.put(R.id.forgotPasswordTv, 4);
        sViewsWithIds.put(R.id.signInButton, 5);
        sViewsWithIds.put(R.id.fingerPrintLogin, 6);
        sViewsWithIds.put(R.id.registerButton, 7);
        sViewsWithIds.put(R.id.needHelp, 8);
        sViewsWithIds.put(R.id.aboutTraceable, 9);
    }

    @NonNull
    private final ScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityLoginBinding's constructor order, not index order, e.g.
        // aboutTraceable (index 9) comes first.
        super(bindingComponent, root, 0,
            (TextView) bindings[9],
            (TextInputEditText) bindings[1],
            (TextView) bindings[6],
            (TextView) bindings[4],
            (TextView) bindings[8],
            (TextInputEditText) bindings[2],
            (TextView) bindings[7],
            (CheckBox) bindings[3],
            (Button) bindings[5]);
        this.mboundView0 = (ScrollView) bindings[0];
        // The layout tag has done its work once the binding exists.
        this.mboundView0.setTag(null);
        // Links the binding to root so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Bit 0 is the viewmodel variable, bit 1 asks for a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read and written under the binding's lock here, in invalidateAll and in
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((LoginViewModel) variable);
        }
        else {
            // Unknown ids are refused with false rather than ignored silently.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound in this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step, so an invalidate that lands after this is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in the layout is bound to an expression.
    }
}
