/*
 * Callback the dialog host implements to receive a selected or newly saved URL.
 */
package com.jalteto.playz.m3udialogfragment;

public interface M3uDialogListener {
	void onUrlSelected(String url);
}
