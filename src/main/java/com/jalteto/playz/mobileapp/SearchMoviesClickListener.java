/*
 * Forwards a click to one of two SearchMoviesDialog onViewCreated handlers, passing the dialog and
 * the clicked view. Type 0 picks the first handler, and every other value, including negatives,
 * picks the second.
 */
package com.jalteto.playz.mobileapp;

import android.view.View;

public final class SearchMoviesClickListener implements View.OnClickListener {
    public final int type;
    public final SearchMoviesDialog dialog;

    public SearchMoviesClickListener(SearchMoviesDialog searchMoviesDialog, int type) {
        this.type = type;
        this.dialog = searchMoviesDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SearchMoviesDialog.lambda$onViewCreated$0(this.dialog, view);
                break;
            default:
                SearchMoviesDialog.lambda$onViewCreated$1(this.dialog, view);
                break;
        }
    }
}
