/*
 * Wraps an inflated R.layout.fragment_saved hierarchy with a FrameLayout root and exposes 38
 * required child views as typed final fields: buttons, top bars, empty-state containers, three
 * RecyclerViews, three download tabs and three panel containers. Callers get an instance from
 * inflate, which inflates the layout and hands the root to bind, or by calling bind on a root they
 * already have. bind looks up every id in a fixed order. It either builds the object with all
 * children present or throws NullPointerException naming the first id it could not find, so a
 * built instance never holds a null view.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;


/**
 * The constructor is private, so every instance passes through bind and its lookups before any
 * field is set.
 */
public final class FragmentSavedBinding {
  /**
   * Private and handed out only by getRoot; its FrameLayout type matches the cast bind applies to
   * the root it receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnBackFromDownloads;

  @NonNull
  public final FrameLayout btnBackToPlaylists;

  /**
   * Declared as a TextView although the other btn fields are FrameLayouts; the cast in bind
   * follows this type, so the layout element under this id must be a TextView or binding throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnCreateFirstPlaylist;

  @NonNull
  public final FrameLayout btnNewPlaylistTop;

  @NonNull
  public final FrameLayout btnPlayAll;

  @NonNull
  public final FrameLayout btnRefreshDownloads;

  /**
   * Also a TextView rather than a FrameLayout; the layout element and this field type must change
   * together.
   */
  @NonNull
  public final TextView btnRescanDownloads;

  @NonNull
  public final LinearLayout cardDownloadsFolder;

  @NonNull
  public final LinearLayout detailTopBar;

  @NonNull
  public final LinearLayout downloadEmptyState;

  @NonNull
  public final LinearLayout downloadsTopBar;

  @NonNull
  public final ImageView ivDownloadEmptyIcon;

  @NonNull
  public final ImageView ivTabMoviesIcon;

  @NonNull
  public final ImageView ivTabMusicIcon;

  @NonNull
  public final ImageView ivTabVideosIcon;

  @NonNull
  public final LinearLayout playlistEmptyState;

  @NonNull
  public final RecyclerView rvDownloadItems;

  @NonNull
  public final RecyclerView rvPlaylistItems;

  @NonNull
  public final RecyclerView rvPlaylists;

  @NonNull
  public final LinearLayout savedEmptyState;

  @NonNull
  public final LinearLayout savedTopBar;

  /**
   * Each of the three tabs has its own container, icon and label, each looked up under a separate
   * id, so restyling one tab means touching three fields.
   */
  @NonNull
  public final LinearLayout tabDownloadMovies;

  @NonNull
  public final LinearLayout tabDownloadMusic;

  @NonNull
  public final LinearLayout tabDownloadVideos;

  @NonNull
  public final TextView tvCategoryFolderLocation;

  @NonNull
  public final TextView tvDetailPlaylistCount;

  @NonNull
  public final TextView tvDetailPlaylistTitle;

  @NonNull
  public final TextView tvDownloadEmptyHint;

  @NonNull
  public final TextView tvDownloadEmptyTitle;

  @NonNull
  public final TextView tvDownloadsFolderSub;

  @NonNull
  public final TextView tvDownloadsPathSub;

  @NonNull
  public final TextView tvSavedSubtitle;

  @NonNull
  public final TextView tvTabMoviesLabel;

  @NonNull
  public final TextView tvTabMusicLabel;

  @NonNull
  public final TextView tvTabVideosLabel;

  /**
   * The downloads, playlist-detail and playlists-overview containers are all bound at once;
   * nothing here shows or hides them, so switching panels is up to the caller.
   */
  @NonNull
  public final LinearLayout viewDownloadsDetail;

  @NonNull
  public final LinearLayout viewPlaylistDetail;

  @NonNull
  public final LinearLayout viewPlaylistsOverview;

  /**
   * Only bind calls this, and only after every argument has passed its null check. Many parameters
   * share a type, so a swapped pair in the call from bind would still compile but wire the wrong
   * views to these fields.
   */
  private FragmentSavedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnBackFromDownloads, @NonNull FrameLayout btnBackToPlaylists,
      @NonNull TextView btnCreateFirstPlaylist, @NonNull FrameLayout btnNewPlaylistTop,
      @NonNull FrameLayout btnPlayAll, @NonNull FrameLayout btnRefreshDownloads,
      @NonNull TextView btnRescanDownloads, @NonNull LinearLayout cardDownloadsFolder,
      @NonNull LinearLayout detailTopBar, @NonNull LinearLayout downloadEmptyState,
      @NonNull LinearLayout downloadsTopBar, @NonNull ImageView ivDownloadEmptyIcon,
      @NonNull ImageView ivTabMoviesIcon, @NonNull ImageView ivTabMusicIcon,
      @NonNull ImageView ivTabVideosIcon, @NonNull LinearLayout playlistEmptyState,
      @NonNull RecyclerView rvDownloadItems, @NonNull RecyclerView rvPlaylistItems,
      @NonNull RecyclerView rvPlaylists, @NonNull LinearLayout savedEmptyState,
      @NonNull LinearLayout savedTopBar, @NonNull LinearLayout tabDownloadMovies,
      @NonNull LinearLayout tabDownloadMusic, @NonNull LinearLayout tabDownloadVideos,
      @NonNull TextView tvCategoryFolderLocation, @NonNull TextView tvDetailPlaylistCount,
      @NonNull TextView tvDetailPlaylistTitle, @NonNull TextView tvDownloadEmptyHint,
      @NonNull TextView tvDownloadEmptyTitle, @NonNull TextView tvDownloadsFolderSub,
      @NonNull TextView tvDownloadsPathSub, @NonNull TextView tvSavedSubtitle,
      @NonNull TextView tvTabMoviesLabel, @NonNull TextView tvTabMusicLabel,
      @NonNull TextView tvTabVideosLabel, @NonNull LinearLayout viewDownloadsDetail,
      @NonNull LinearLayout viewPlaylistDetail, @NonNull LinearLayout viewPlaylistsOverview) {
    this.rootView = rootView;
    this.btnBackFromDownloads = btnBackFromDownloads;
    this.btnBackToPlaylists = btnBackToPlaylists;
    this.btnCreateFirstPlaylist = btnCreateFirstPlaylist;
    this.btnNewPlaylistTop = btnNewPlaylistTop;
    this.btnPlayAll = btnPlayAll;
    this.btnRefreshDownloads = btnRefreshDownloads;
    this.btnRescanDownloads = btnRescanDownloads;
    this.cardDownloadsFolder = cardDownloadsFolder;
    this.detailTopBar = detailTopBar;
    this.downloadEmptyState = downloadEmptyState;
    this.downloadsTopBar = downloadsTopBar;
    this.ivDownloadEmptyIcon = ivDownloadEmptyIcon;
    this.ivTabMoviesIcon = ivTabMoviesIcon;
    this.ivTabMusicIcon = ivTabMusicIcon;
    this.ivTabVideosIcon = ivTabVideosIcon;
    this.playlistEmptyState = playlistEmptyState;
    this.rvDownloadItems = rvDownloadItems;
    this.rvPlaylistItems = rvPlaylistItems;
    this.rvPlaylists = rvPlaylists;
    this.savedEmptyState = savedEmptyState;
    this.savedTopBar = savedTopBar;
    this.tabDownloadMovies = tabDownloadMovies;
    this.tabDownloadMusic = tabDownloadMusic;
    this.tabDownloadVideos = tabDownloadVideos;
    this.tvCategoryFolderLocation = tvCategoryFolderLocation;
    this.tvDetailPlaylistCount = tvDetailPlaylistCount;
    this.tvDetailPlaylistTitle = tvDetailPlaylistTitle;
    this.tvDownloadEmptyHint = tvDownloadEmptyHint;
    this.tvDownloadEmptyTitle = tvDownloadEmptyTitle;
    this.tvDownloadsFolderSub = tvDownloadsFolderSub;
    this.tvDownloadsPathSub = tvDownloadsPathSub;
    this.tvSavedSubtitle = tvSavedSubtitle;
    this.tvTabMoviesLabel = tvTabMoviesLabel;
    this.tvTabMusicLabel = tvTabMusicLabel;
    this.tvTabVideosLabel = tvTabVideosLabel;
    this.viewDownloadsDetail = viewDownloadsDetail;
    this.viewPlaylistDetail = viewPlaylistDetail;
    this.viewPlaylistsOverview = viewPlaylistsOverview;
  }

  /**
   * Returns the exact root view bind received, typed as FrameLayout.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to build layout params from,
   * and the root is not attached anywhere.
   */
  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root.
   */
  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent while leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, even if the root has already been added to
    // parent above.
    return bind(root);
  }

  /**
   * Works on any root, not only one from inflate. The root must be a FrameLayout, but that cast
   * happens only after every child lookup succeeds, so a missing child is reported before a wrong
   * root type.
   */
  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Reaching the end of this block without a break means every lookup succeeded, and the method
    // returns from inside it; only failed lookups reach the code after the block.
    missingId: {
      // Lookups run in this fixed order, so only the first missing id is reported. For example, if
      // btnPlayAll is absent, the first four lookups succeed, id is left at R.id.btnPlayAll, and
      // no later id is checked.
      id = R.id.btnBackFromDownloads;
      // A null result counts as missing. A view that exists under this id but is not a FrameLayout
      // makes the cast throw ClassCastException instead.
      FrameLayout btnBackFromDownloads = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnBackFromDownloads == null) {
        break missingId;
      }

      id = R.id.btnBackToPlaylists;
      FrameLayout btnBackToPlaylists = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnBackToPlaylists == null) {
        break missingId;
      }

      id = R.id.btnCreateFirstPlaylist;
      TextView btnCreateFirstPlaylist = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnCreateFirstPlaylist == null) {
        break missingId;
      }

      id = R.id.btnNewPlaylistTop;
      FrameLayout btnNewPlaylistTop = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnNewPlaylistTop == null) {
        break missingId;
      }

      id = R.id.btnPlayAll;
      FrameLayout btnPlayAll = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnPlayAll == null) {
        break missingId;
      }

      id = R.id.btnRefreshDownloads;
      FrameLayout btnRefreshDownloads = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnRefreshDownloads == null) {
        break missingId;
      }

      id = R.id.btnRescanDownloads;
      TextView btnRescanDownloads = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnRescanDownloads == null) {
        break missingId;
      }

      id = R.id.cardDownloadsFolder;
      LinearLayout cardDownloadsFolder = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (cardDownloadsFolder == null) {
        break missingId;
      }

      id = R.id.detailTopBar;
      LinearLayout detailTopBar = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (detailTopBar == null) {
        break missingId;
      }

      id = R.id.downloadEmptyState;
      LinearLayout downloadEmptyState = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (downloadEmptyState == null) {
        break missingId;
      }

      id = R.id.downloadsTopBar;
      LinearLayout downloadsTopBar = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (downloadsTopBar == null) {
        break missingId;
      }

      id = R.id.ivDownloadEmptyIcon;
      ImageView ivDownloadEmptyIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDownloadEmptyIcon == null) {
        break missingId;
      }

      id = R.id.ivTabMoviesIcon;
      ImageView ivTabMoviesIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivTabMoviesIcon == null) {
        break missingId;
      }

      id = R.id.ivTabMusicIcon;
      ImageView ivTabMusicIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivTabMusicIcon == null) {
        break missingId;
      }

      id = R.id.ivTabVideosIcon;
      ImageView ivTabVideosIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivTabVideosIcon == null) {
        break missingId;
      }

      id = R.id.playlistEmptyState;
      LinearLayout playlistEmptyState = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (playlistEmptyState == null) {
        break missingId;
      }

      // The three RecyclerViews are bound under distinct ids. Nothing here sets adapters or layout
      // managers, so each still needs its own setup after bind.
      id = R.id.rvDownloadItems;
      RecyclerView rvDownloadItems = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvDownloadItems == null) {
        break missingId;
      }

      id = R.id.rvPlaylistItems;
      RecyclerView rvPlaylistItems = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvPlaylistItems == null) {
        break missingId;
      }

      id = R.id.rvPlaylists;
      RecyclerView rvPlaylists = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvPlaylists == null) {
        break missingId;
      }

      id = R.id.savedEmptyState;
      LinearLayout savedEmptyState = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (savedEmptyState == null) {
        break missingId;
      }

      id = R.id.savedTopBar;
      LinearLayout savedTopBar = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (savedTopBar == null) {
        break missingId;
      }

      id = R.id.tabDownloadMovies;
      LinearLayout tabDownloadMovies = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabDownloadMovies == null) {
        break missingId;
      }

      id = R.id.tabDownloadMusic;
      LinearLayout tabDownloadMusic = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabDownloadMusic == null) {
        break missingId;
      }

      id = R.id.tabDownloadVideos;
      LinearLayout tabDownloadVideos = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabDownloadVideos == null) {
        break missingId;
      }

      id = R.id.tvCategoryFolderLocation;
      TextView tvCategoryFolderLocation = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCategoryFolderLocation == null) {
        break missingId;
      }

      id = R.id.tvDetailPlaylistCount;
      TextView tvDetailPlaylistCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDetailPlaylistCount == null) {
        break missingId;
      }

      id = R.id.tvDetailPlaylistTitle;
      TextView tvDetailPlaylistTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDetailPlaylistTitle == null) {
        break missingId;
      }

      id = R.id.tvDownloadEmptyHint;
      TextView tvDownloadEmptyHint = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDownloadEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvDownloadEmptyTitle;
      TextView tvDownloadEmptyTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDownloadEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvDownloadsFolderSub;
      TextView tvDownloadsFolderSub = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDownloadsFolderSub == null) {
        break missingId;
      }

      id = R.id.tvDownloadsPathSub;
      TextView tvDownloadsPathSub = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDownloadsPathSub == null) {
        break missingId;
      }

      id = R.id.tvSavedSubtitle;
      TextView tvSavedSubtitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSavedSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTabMoviesLabel;
      TextView tvTabMoviesLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTabMoviesLabel == null) {
        break missingId;
      }

      id = R.id.tvTabMusicLabel;
      TextView tvTabMusicLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTabMusicLabel == null) {
        break missingId;
      }

      id = R.id.tvTabVideosLabel;
      TextView tvTabVideosLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTabVideosLabel == null) {
        break missingId;
      }

      // The three panel containers are looked up last, so a layout that lacks one fails here only
      // after every earlier lookup has succeeded.
      id = R.id.viewDownloadsDetail;
      LinearLayout viewDownloadsDetail = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (viewDownloadsDetail == null) {
        break missingId;
      }

      id = R.id.viewPlaylistDetail;
      LinearLayout viewPlaylistDetail = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (viewPlaylistDetail == null) {
        break missingId;
      }

      // Passing this final check is the only way to reach the constructor call below.
      id = R.id.viewPlaylistsOverview;
      LinearLayout viewPlaylistsOverview = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (viewPlaylistsOverview == null) {
        break missingId;
      }

      // Every local is known non-null at this point; the root cast to FrameLayout is the only step
      // left that can fail.
      return new FragmentSavedBinding((FrameLayout) rootView, btnBackFromDownloads,
          btnBackToPlaylists, btnCreateFirstPlaylist, btnNewPlaylistTop, btnPlayAll,
          btnRefreshDownloads, btnRescanDownloads, cardDownloadsFolder, detailTopBar,
          downloadEmptyState, downloadsTopBar, ivDownloadEmptyIcon, ivTabMoviesIcon, ivTabMusicIcon,
          ivTabVideosIcon, playlistEmptyState, rvDownloadItems, rvPlaylistItems, rvPlaylists,
          savedEmptyState, savedTopBar, tabDownloadMovies, tabDownloadMusic, tabDownloadVideos,
          tvCategoryFolderLocation, tvDetailPlaylistCount, tvDetailPlaylistTitle,
          tvDownloadEmptyHint, tvDownloadEmptyTitle, tvDownloadsFolderSub, tvDownloadsPathSub,
          tvSavedSubtitle, tvTabMoviesLabel, tvTabMusicLabel, tvTabVideosLabel, viewDownloadsDetail,
          viewPlaylistDetail, viewPlaylistsOverview);
    }
    // Turns the numeric id left by the failed lookup into its full resource name in
    // package:type/entry form, such as com.jalteto.playz:id/btnPlayAll.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; no instance exists at this point because the constructor was
    // never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
