/*
 * The navigation-drawer activity for the OEM content page. After injection it sets up the toolbar,
 * the drawer and a list that uses the injected adapter, then binds the presenter. The presenter
 * pushes the title and cards into the activity and asks it to open URLs. Link clicks from the
 * adapter go back to the presenter, and the presenter is told about resume and unbound on destroy.
 */
package com.bosch.uDrive.oem.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractNavigationActivity;
import com.bosch.uDrive.intents.IntentLauncher;
import com.bosch.uDrive.oem.content.model.AbstractCard;
import com.bosch.uDrive.oem.content.model.LinkListItem;

import java.util.List;

/**
 * The OEM's own page in the drawer: its content cards, whose links open in the browser.
 */
public class OemContentActivity extends AbstractNavigationActivity
        implements OemContentContract.OemContentView, OemContentListAdapter.LinkListener {

    /**
     * These three fields are set by getActivityComponent().inject in onCreate and are null until
     * that call.
     */
    OemContentContract.OemContentPresenter presenter;
    OemContentListAdapter adapter;
    IntentLauncher intentLauncher;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, OemContentActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inject first: presenter, adapter and launcher are null until then.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_oem_content);
        initToolbar();
        setToolbarTitle("");
        setupNavigationDrawer();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.oem_content_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The listener is attached before the adapter is set on the list, so every link the list
        // can display already reports its clicks to this activity.
        adapter.setLinkListener(this);
        recyclerView.setAdapter(adapter);

        // Bound last, after the list and adapter are ready, so a showCards call made during
        // binding has somewhere to put the cards.
        presenter.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded on every resume, not only the first one, so the presenter can refresh the page
        // each time the screen returns.
        presenter.onResume();
    }

    @Override
    protected void onDestroy() {
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public int getNavigationId() {
        return 3;
    }

    @Override
    public void showTitle(String title) {
        // A null title is replaced with an empty string, which clears the toolbar title.
        setToolbarTitle(title == null ? "" : title);
    }

    @Override
    public void showCards(List<AbstractCard> cards) {
        // The list is replaced through the injected adapter, which is the same one the
        // RecyclerView uses.
        adapter.setCards(cards);
    }

    @Override
    public void openUrl(String url) {
        // IntentLauncher opens the URL with this activity as the Context.
        intentLauncher.openUrl(this, url);
    }

    @Override
    public void onLinkClicked(LinkListItem item) {
        presenter.onLinkClicked(item);
    }
}
