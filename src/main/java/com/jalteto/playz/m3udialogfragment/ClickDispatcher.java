/*
 * Sends a view click to one of four static entry points chosen by the integer kind, passing along
 * an owner and a payload fixed at construction. Each kind must be given owner and payload of the
 * types its branch casts to.
 */
package com.jalteto.playz.m3udialogfragment;

import android.view.View;
import android.widget.LinearLayout;

import com.jalteto.playz.mobileapp.playlist.Playlist;
import com.jalteto.playz.mobileapp.playlist.PlaylistAdapter;
import com.jalteto.playz.webplayer.WEBPlayerStd;

public final class ClickDispatcher implements View.OnClickListener {
	public final int kind;
	public final Object owner;
	public final Object payload;

	public ClickDispatcher(int kind, Object owner, Object payload) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}

	@Override
	public final void onClick(View v) {
		// Any kind other than 0, 1 or 2 falls through to the web player branch.
		switch (kind) {
			case 0:
				ItemAdapter.dispatchItemClick((ItemAdapter) owner, (ItemModel) payload, v);
				return;
			case 1:
				M3uDialogFragment.dispatchSaveClick((M3uDialogFragment) owner, (View) payload, v);
				return;
			case 2:
				PlaylistAdapter.openPlaylist((PlaylistAdapter) owner, (Playlist) payload, v);
				return;
			default:
				WEBPlayerStd.dispatchLayoutClick((WEBPlayerStd) owner, (LinearLayout) payload, v);
				return;
		}
	}
}
