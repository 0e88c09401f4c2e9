/*
 * Shows a dialog where the user picks a saved M3U entry or adds a new name and URL pair, and
 * reports the chosen URL to the hosting activity. onAttach takes the host as the listener,
 * onCreateDialog loads the saved list and wires the adapter, back button and save button, and
 * onStart sizes the window. Tapping a row sends its URL and closes the dialog. Saving appends the
 * entry, persists it, scrolls to it and sends its URL, but leaves the dialog open.
 */
package com.jalteto.playz.m3udialogfragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;

import java.util.List;

public class M3uDialogFragment extends DialogFragment {
	private EditText etName, etUrl;
	private Button btnSave;
	private RecyclerView recyclerView;
	private ItemAdapter adapter;
	private List<ItemModel> itemList;
	private M3uDialogListener listener;
	private ImageView dialogBackBtn;

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Failing here means listener is set for as long as the fragment is attached; a host that
		// does not implement the interface crashes at attach time.
		if (context instanceof M3uDialogListener) {
			listener = (M3uDialogListener) context;
		} else {
			throw new RuntimeException(context.toString() + " must implement M3uDialogListener");
		}
	}

	@NonNull
	@Override
	@SuppressLint("MissingInflatedId")
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.m3u_dialog_layout_1, null);
		Context context = requireContext();

		@SuppressLint("MissingInflatedId")
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setView(view);

		AlertDialog dialog = builder.create();

		etName = view.findViewById(R.id.etName);
		etUrl = view.findViewById(R.id.etUrl);
		btnSave = view.findViewById(R.id.btnSave);
		recyclerView = view.findViewById(R.id.recyclerView);
		dialogBackBtn = view.findViewById(R.id.dialogBackBtn);

		recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
		// The loaded list is shared with the adapter, so later additions must go through addItem
		// to keep storage, list and view in step.
		itemList = StorageHelper.loadList(view.getContext());
		ItemAdapter.OnItemClickListener selectionHandler = this::selectItem;adapter = new ItemAdapter(itemList, selectionHandler);
		recyclerView.setAdapter(adapter);

		dialogBackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// Kind 1 makes ClickDispatcher call dispatchSaveClick with the inflated root view, whose
		// context saveItem uses for storage and the toast.
		btnSave.setOnClickListener(new ClickDispatcher(1, this, view));
		return dialog;
	}

	// Entry point used by ClickDispatcher
	public static void dispatchSaveClick(M3uDialogFragment fragment, View view, View clicked) {
		fragment.saveItem(view);
	}

	private void selectItem(ItemModel item) {
		if (listener != null) {
			listener.onUrlSelected(item.getUrl());
			dismiss();
		}
	}

	private void saveItem(View view) {
		String name = etName.getText().toString().trim();
		String url = etUrl.getText().toString().trim();
		// Both fields are trimmed first, so input made only of spaces counts as empty and shows
		// the toast instead of saving.
		if (!name.isEmpty() && !url.isEmpty()) {
			addItem(name, url, view.getContext());
			etName.setText("");
			etUrl.setText("");
			return;
		}
		Toast.makeText(view.getContext(), "Please fill in all fields", Toast.LENGTH_SHORT).show();
	}

	private void addItem(String name, String url,Context context) {
		itemList.add(new ItemModel(name, url));
		StorageHelper.saveList(context, itemList);
		// The new entry is last, so size minus one is its index; with two entries already saved it
		// is inserted at position 2.
		adapter.notifyItemInserted(itemList.size() - 1);
		recyclerView.scrollToPosition(itemList.size() - 1);
		if (listener != null) {
			listener.onUrlSelected(url);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (getDialog() != null && getDialog().getWindow() != null) {
			Window window = getDialog().getWindow();
			// The dialog takes 80 percent of the screen width, cut down to whole pixels, for
			// example 864 on a 1080 pixel wide display.
			int width = (int)(getResources().getDisplayMetrics().widthPixels * 0.8F);
			window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setGravity(Gravity.CENTER);
			window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		}
	}
}
