/*
 * Finds each view of the contacts layout by id once, in the constructor, and gives the list a
 * layout manager there. Setting the view model wires the add button to it, and setVariable hands
 * the view-model variable to setViewModel. The handler is only held and returned. No binding is
 * ever pending, so executeBindings has nothing to do.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

/**
 * Binding of the contact list's layout (fragment_contacts): the toolbar with its two images, the
 * search box, the list, the empty-state container and the add button, which asks the view model
 * to add a contact.
 */
public class FragmentContactsBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final ImageView avatar2;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final Toolbar toolbar;
    public final View addContact;

    private ContactsFragment handler;

    public FragmentContactsBinding(View root) {
        // No binding component and zero observed fields: this binding keeps no observable state
        // for the framework to watch.
        super(null, root, 0);
        avatar = root.findViewById(R.id.avatar);
        avatar2 = root.findViewById(R.id.avatar2);
        container = root.findViewById(R.id.container);
        recyclerView = root.findViewById(R.id.recyclerView);
        searchView = root.findViewById(R.id.searchView);
        toolbar = root.findViewById(R.id.toolbar);
        addContact = root.findViewById(R.id.addContact);
        // A LinearLayoutManager gives a vertical list by default, so the list can lay out its
        // items as soon as an adapter is set.
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(root.getContext()));
    }

    public ContactsFragment getHandler() {
        return handler;
    }

    public void setHandler(ContactsFragment handler) {
        this.handler = handler;
    }

    public void setViewModel(ContactsViewModel viewModel) {
        // A null view model clears the listener, so a later tap calls no earlier model.
        addContact.setOnClickListener(viewModel == null ? null : v -> viewModel.addContact());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view-model variable is taken; returning false for any other id reports it as
        // not set here.
        if (variableId == BR.viewModel) {
            setViewModel((ContactsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
