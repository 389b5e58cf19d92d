package com.google.android.gms.internal.cast;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;

import app.iptv.home.HomeViewModel;
import app.playback.UserPrefs;
import com.jalmera.masteriptv.data.models.EpisodesDataModel;
import com.jalmera.masteriptv.data.models.MovieDetailsDataModel;
import com.jalmera.masteriptv.data.models.UserInfoDataModel;

/** App code under a library package name: the stream URLs of the IPTV server, the theme colours. */
public final class m_2 {

    private m_2() {
    }

    /** A channel: {host}/live/{user}/{pass}/{streamId}.{ts|m3u8, the chosen stream format}. */
    public static String u(UserPrefs prefs, String streamId) {
        String format = prefs.getStream();
        return stream(prefs, "live", streamId, format.isEmpty() ? "ts" : format);
    }

    /** A channel, for screens that hold the shared view model rather than the session. */
    public static String u(HomeViewModel viewModel, String streamId) {
        return u(viewModel.getAppManager(), streamId);
    }

    /** A movie: {host}/movie/{user}/{pass}/{stream_id}.{container_extension}. */
    public static String x(MovieDetailsDataModel movie, UserPrefs prefs) {
        return stream(prefs, "movie", movie.getStream_id(), movie.getContainer_extension());
    }

    /** An episode: {host}/series/{user}/{pass}/{id}.{container_extension}. */
    public static String y(EpisodesDataModel episode, UserPrefs prefs) {
        return stream(prefs, "series", String.valueOf(episode.getId()), episode.getContainer_extension());
    }

    /** An episode, for screens that hold the shared view model rather than the session. */
    public static String y(EpisodesDataModel episode, HomeViewModel viewModel) {
        return y(episode, viewModel.getAppManager());
    }

    private static String stream(UserPrefs prefs, String kind, String id, String extension) {
        UserInfoDataModel user = prefs.getUser().getUser_info();
        return prefs.getHost() + "/" + kind + "/" + user.getUsername() + "/" + user.getPassword() + "/" + id + "." + extension;
    }

    /** The primary colour: the saved server's theme colour (throws while no server is saved). */
    public static int w(UserPrefs prefs) {
        return Color.parseColor(prefs.getServer().getColors().getTheme());
    }

    /** The background colour: the saved server's dark colour (throws while no server is saved). */
    public static int n(UserPrefs prefs) {
        return Color.parseColor(prefs.getServer().getColors().getDark());
    }

    /** The primary colour, for screens that hold the shared view model rather than the session. */
    public static int w(HomeViewModel viewModel) {
        return w(viewModel.getAppManager());
    }

    /** The background colour, for screens that hold the shared view model rather than the session. */
    public static int n(HomeViewModel viewModel) {
        return n(viewModel.getAppManager());
    }

    /** The icon tint: the saved server's label colour (throws while no server is saved). */
    public static int v(UserPrefs prefs) {
        return Color.parseColor(prefs.getServer().getColors().getLable());
    }

    /** The dialog cards' stroke colour: the saved server's bright colour (the context goes unread). */
    public static int r(Context context, UserPrefs prefs) {
        return Color.parseColor(prefs.getServer().getColors().getBright());
    }

    /** Whether this is a TV device (TV UI mode or the leanback feature): the TV screens and layouts. */
    public static boolean C(Context context) {
        int type = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        return type == Configuration.UI_MODE_TYPE_TELEVISION
                || context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    /** Tints an icon with [color] (the accent of the player's skip buttons). */
    public static void H(android.widget.ImageView view, int color) {
        view.setColorFilter(color);
    }
}
