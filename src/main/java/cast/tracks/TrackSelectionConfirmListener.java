/*
 * Applies the dialog's choices when its confirm button is clicked. It gathers the field-a value of
 * the selected audio track and of the selected subtitle track. It also adds every active track id
 * that neither list offers. The resulting ids are sorted and passed to the remote media client
 * through a SeriesQuery. If castActive is false, or the client's i() returns false, nothing is
 * sent and the dialog is only cancelled. The dialog is cancelled and its field cleared on every
 * path.
 */
package cast.tracks;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import F5.j_2;
import Q5.z_2;

public final class TrackSelectionConfirmListener implements DialogInterface.OnClickListener {
    public final TrackAdapter audioAdapter;
    public final TrackSelectionFragment fragment;
    public final TrackAdapter subtitleAdapter;

    public TrackSelectionConfirmListener(TrackSelectionFragment trackSelectionFragment, TrackAdapter audioTrackAdapter, TrackAdapter subtitleTrackAdapter) {
        this.fragment = trackSelectionFragment;
        this.audioAdapter = audioTrackAdapter;
        this.subtitleAdapter = subtitleTrackAdapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TrackSelectionFragment trackSelectionFragment = this.fragment;
        // With castActive false the client is not touched at all, not even checked for null.
        if (!trackSelectionFragment.castActive) {
            Dialog dialog = trackSelectionFragment.dialog;
            if (dialog != null) {
                dialog.cancel();
                trackSelectionFragment.dialog = null;
                return;
            }
            return;
        }
        j_2 remoteMediaClient = trackSelectionFragment.remoteMediaClient;
        z_2.i(remoteMediaClient);
        // A false result from i() also ends the click with the dialog closed and no request sent.
        if (!remoteMediaClient.i()) {
            Dialog dialog = trackSelectionFragment.dialog;
            if (dialog != null) {
                dialog.cancel();
                trackSelectionFragment.dialog = null;
                return;
            }
            return;
        }
        ArrayList trackIds = new ArrayList();
        TrackAdapter trackAdapter = this.audioAdapter;
        int audioIndex = trackAdapter.selectedIndex;
        MediaTrack mediaTrack = null;
        // A selectedIndex outside the adapter's range counts as no audio choice and leaves
        // mediaTrack null.
        if (audioIndex >= 0 && audioIndex < trackAdapter.getCount()) {
            mediaTrack = (MediaTrack) trackAdapter.getItem(trackAdapter.selectedIndex);
        }
        if (mediaTrack != null) {
            long audioId = mediaTrack.a;
            // An audio value of -1 is left out of the ids.
            if (audioId != -1) {
                trackIds.add(Long.valueOf(audioId));
            }
        }
        TrackAdapter subtitleTrackAdapter = this.subtitleAdapter;
        int subtitleIndex = subtitleTrackAdapter.selectedIndex;
        // mediaTrack is reset on this branch, so the audio track from above is never taken as the
        // subtitle choice when no subtitle is selected.
        if (subtitleIndex < 0 || subtitleIndex >= subtitleTrackAdapter.getCount()) {
            mediaTrack = null;
        } else {
            mediaTrack = (MediaTrack) subtitleTrackAdapter.getItem(subtitleTrackAdapter.selectedIndex);
        }
        if (mediaTrack != null) {
            trackIds.add(Long.valueOf(mediaTrack.a));
        }
        long[] activeIds = trackSelectionFragment.activeTrackIds;
        if (activeIds != null && activeIds.length > 0) {
            // Keep active tracks that are neither audio nor subtitle tracks listed in the dialog
            HashSet listedIds = new HashSet();
            // The set holds the id of every track in either list, whether or not it was picked. So
            // an active id survives only if the dialog never offered it; for example, active {1,
            // 5, 9} with listed {1, 5} adds only 9.
            for (MediaTrack track : (ArrayList<MediaTrack>) trackSelectionFragment.audioTracks) {
                listedIds.add(Long.valueOf(track.a));
            }
            for (MediaTrack track : (ArrayList<MediaTrack>) trackSelectionFragment.subtitleTracks) {
                listedIds.add(Long.valueOf(track.a));
            }
            for (long id : activeIds) {
                Long boxedId = Long.valueOf(id);
                if (!listedIds.contains(boxedId)) {
                    trackIds.add(boxedId);
                }
            }
        }
        // The boxed ids are copied into a long array and sorted ascending, so collected ids [9, 3,
        // 5] are sent as [3, 5, 9].
        long[] selectedIds = new long[trackIds.size()];
        for (int index = 0; index < trackIds.size(); index++) {
            selectedIds[index] = ((Long) trackIds.get(index)).longValue();
        }
        Arrays.sort(selectedIds);
        z_2.d("Must be called from the main thread.");
        // When G() returns false, the static y() is called and no SeriesQuery is built. Otherwise
        // H receives a SeriesQuery holding the client and the sorted ids.
        if (!remoteMediaClient.G()) {
            j_2.y();
        } else {
            j_2.H(new SeriesQuery(remoteMediaClient, selectedIds, 0));
        }
        // The dialog is closed after the request on this path, just as it is on the early returns.
        Dialog dialog = trackSelectionFragment.dialog;
        if (dialog != null) {
            dialog.cancel();
            trackSelectionFragment.dialog = null;
        }
    }
}
