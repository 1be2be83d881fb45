/*
 * Displays one LegalDocument in a WebView. newInstance stores the document's ordinal in the
 * arguments, and onCreateView inflates the layout, binds the WebView, resolves the document, reads
 * its raw resource into a string and loads it as UTF-8 HTML. The unbinder kept from onCreateView
 * is released in onDestroyView.
 */
package com.bosch.uDrive.disclaimer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bosch.uDrive.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import timber.log.Timber;

/**
 * A {@link Fragment} which loads html files from the resources folder and displays them
 * inside a {@link WebView}.
 */
public class WebViewFragment extends Fragment {

    @BindView(R.id.webView) WebView mWebView;
    /**
     * Set in onCreateView and used in onDestroyView, which relies on onCreateView having run
     * first.
     */
    private Unbinder unbinder;

    /**
     * Creates a new instance of this fragment.
     *
     * @param document the document to show
     * @return A new instance of this fragment
     */
    public static WebViewFragment newInstance(LegalDocument document) {
        final WebViewFragment fragment = new WebViewFragment();
        final Bundle args = new Bundle();
        args.putInt("ARG_ORDINAL_KEY", document.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    private String readRawResource(int resId) {
        StringBuilder total = new StringBuilder();
        // try-with-resources closes the stream even when reading fails; InputStreamReader decodes
        // with the platform default charset.
        try (InputStream inputStream = getResources().openRawResource(resId)) {
            BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = r.readLine()) != null) {
                // Every line gets a trailing newline, including the last, so line endings in the
                // output are always \n.
                total.append(line).append('\n');
            }
        } catch (IOException e) {
            // On IOException only the text read so far is returned, which may be an empty string.
            Timber.d(e);
        }
        return total.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.disclaimer_webview, container, false);

        unbinder = ButterKnife.bind(this, view);

        final Bundle args = getArguments();
        // A fragment created without newInstance has no arguments, so getArguments returns null
        // there.
        final int ordinal = args.getInt("ARG_ORDINAL_KEY");
        final LegalDocument document = LegalDocument.fromOrdinal(ordinal);

        String html = readRawResource(document.getContentRes());

        // The base URL points at the app's raw resources, so relative links or images in the HTML
        // resolve against that folder.
        mWebView.loadDataWithBaseURL("file:///android_res/raw/",
                html, "text/html; charset=utf-8", "UTF-8", null);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears mWebView before the view is torn down, so the fragment keeps no reference to the
        // old view.
        unbinder.unbind();
        super.onDestroyView();
    }
}
