/*
 * Draws the nearby map for a NearbyPHFrame from one JSON reply. Gson reads the reply into
 * NearbyStats, and a marker is placed at the frame's own latitude and longitude. Only when the
 * response code is 1 are four lists (patients, hotspots, HQ data, green data) turned into markers,
 * each list with its own icon, click handler and info-window kind from 0 to 3. Each list runs in
 * its own try block, so a bad entry ends only that list. The outer catch covers parsing and the
 * user marker.
 */
package app.actions;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import in.gov.almerel.cova.Activities.NearbyPHFrame;
import in.gov.almerel.cova.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import nearby.data.GreenDataItem;
import nearby.data.HotspotItem;
import nearby.data.HqDataItem;
import nearby.data.NearbyStats;
import nearby.data.PatientsItem;

public final class NearbyPHDataCallback implements JSONObjectRequestListener {
    public final NearbyPHFrame frame;

    public NearbyPHDataCallback(NearbyPHFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // The progress dialog is closed before parsing, so it goes away even when the reply
            // cannot be read.
            frame.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));
            // The JSONObject is turned back into text for Gson. A null response becomes the text
            // "null", which Gson reads as a null NearbyStats. The getResponse call below then
            // throws and the outer catch logs it, after the user marker has already been placed.
            NearbyStats nearbyStats = new Gson().fromJson(String.valueOf(response), NearbyStats.class);
            MarkerOptions userLocationMarkerOptions = new MarkerOptions();
            // The user marker uses the frame's stored coordinates and the default icon. It is
            // added before the response code is checked, so it appears even for a failed reply.
            userLocationMarkerOptions.position(new LatLng(frame.latitude, frame.longitude));
            GoogleMap markerOptions = frame.googleMap;
            // A null googleMap raises Kotlin's UninitializedPropertyAccessException naming
            // mGoogleMap. At this point that lands in the outer catch, so nothing at all is drawn.
            if (markerOptions == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                throw null;
            }
            markerOptions.addMarker(userLocationMarkerOptions);
            Integer response1 = nearbyStats.getResponse();
            // Only a code of exactly 1 draws the lists. A missing or different code leaves just
            // the user marker.
            if (response1 == null || response1 != 1) {
                return;
            }
            List patients = nearbyStats.getPatients();
            Collection collection = (Collection) patients;
            // A null or empty list is skipped without entering its try block. The same test guards
            // the hotspot and HQ lists.
            if (!(collection == null || collection.isEmpty())) {
                try {
                    Iterable patientItems = collection;
                    // redOptions holds the frame, not marker options. It supplies both the context
                    // for the icon and the map.
                    NearbyPHFrame redOptions = frame;
                    Iterator iterator = patientItems.iterator();

                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        PatientsItem it = (PatientsItem) element;
                        MarkerOptions redOptions2 = new MarkerOptions();
                        Intrinsics.checkNotNull(it);
                        // checkNotNull fails on a null entry. Double.parseDouble throws on null or
                        // non-numeric text. Either way, the remaining patients are abandoned, but
                        // the hotspot, HQ and green lists still run. For example, latitude "12.97"
                        // and longitude "77.59" give a marker at 12.97, 77.59.
                        Double patientLatitude = Double.parseDouble(it.getLatitude());
                        Intrinsics.checkNotNull(it);
                        Double patientLongitude = Double.parseDouble(it.getLongitude());
                        redOptions2.position(new LatLng(patientLatitude, patientLongitude));
                        // The icon is built from a drawable resource with the frame as context.
                        // Each list uses its own drawable.
                        redOptions2.icon(AppUtils.bitmapDescriptorFromResource(redOptions, R.drawable.ic_marker_red));
                        GoogleMap mapForMarker = redOptions.googleMap;
                        // Inside a list, a null map throws into that list's catch, so the next
                        // list is still tried.
                        if (mapForMarker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                            throw null;
                        }
                        mapForMarker.addMarker(redOptions2);
                        GoogleMap mapForClick = redOptions.googleMap;
                        if (mapForClick == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                            throw null;
                        }
                        // A GoogleMap keeps one marker click listener, so each pass replaces the
                        // previous one. After all lists run, the handler set by the last list that
                        // reached this call applies to every marker. All four handlers used here
                        // open the info window and return true.
                        mapForClick.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) RedMarkerFilter.DEFAULT);
                        GoogleMap mapForInfoWindow = redOptions.googleMap;
                        if (mapForInfoWindow == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                            throw null;
                        }
                        // The info-window listener is also single per map. The kind given here, 0
                        // for patients, is replaced whenever a later list reaches its own call.
                        mapForInfoWindow.setOnInfoWindowClickListener((GoogleMap.OnInfoWindowClickListener) (new MapTapLocationListener(redOptions, 0)));
                    }
                } catch (Exception ex) {
                    // This logs and abandons only the rest of the patient list.
                    AppUtils.logDebug(ex.toString());
                }
            }
            // Hotspots follow the same steps with the virus icon, VirusMarkerFilter.DEFAULT and
            // info-window kind 1.
            List list = nearbyStats.getHotspot();
            Collection collection2 = (Collection) list;
            if (!(collection2 == null || collection2.isEmpty())) {
                try {
                    Iterable hotspotItems = collection2;
                    NearbyPHFrame nearbyPHFrame = frame;
                    Iterator iterator2 = hotspotItems.iterator();

                    while (iterator2.hasNext()) {
                        Object element = iterator2.next();
                        HotspotItem hotspotItem = (HotspotItem) element;
                        MarkerOptions virusOptions = new MarkerOptions();
                        Intrinsics.checkNotNull(hotspotItem);
                        Double latitude = Double.parseDouble(hotspotItem.getLatitude());
                        Intrinsics.checkNotNull(hotspotItem);
                        Double longitude = Double.parseDouble(hotspotItem.getLongitude());
                        virusOptions.position(new LatLng(latitude, longitude));
                        virusOptions.icon(AppUtils.bitmapDescriptorFromResource(nearbyPHFrame, R.drawable.virus_marker));
                        GoogleMap mapForMarker = nearbyPHFrame.googleMap;
                        if (mapForMarker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                            throw null;
                        }
                        mapForMarker.addMarker(virusOptions);
                        GoogleMap mapForClick = nearbyPHFrame.googleMap;
                        if (mapForClick == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                            throw null;
                        }
                        mapForClick.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) VirusMarkerFilter.DEFAULT);
                        GoogleMap mapForInfoWindow = nearbyPHFrame.googleMap;
                        if (mapForInfoWindow == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                            throw null;
                        }
                        mapForInfoWindow.setOnInfoWindowClickListener((GoogleMap.OnInfoWindowClickListener) (new MapTapLocationListener(nearbyPHFrame, 1)));
                    }
                } catch (Exception ex2) {
                    AppUtils.logDebug(ex2.toString());
                }
            }
            // HQ entries use the orange icon, OrangeMarkerFilter.INSTANCE and kind 2. Their
            // failures are logged under the hq# tag rather than through logDebug.
            List list2 = nearbyStats.getHqData();
            Collection collection3 = (Collection) list2;
            if (!(collection3 == null || collection3.isEmpty())) {
                try {
                    Iterable hqItems = collection3;
                    // orangeOptions holds the frame, just as redOptions does above.
                    NearbyPHFrame orangeOptions = frame;
                    Iterator iterator3 = hqItems.iterator();

                    while (iterator3.hasNext()) {
                        Object element = iterator3.next();
                        HqDataItem hqItem = (HqDataItem) element;
                        MarkerOptions orangeOptions2 = new MarkerOptions();
                        Intrinsics.checkNotNull(hqItem);
                        Double latitude1 = Double.parseDouble(hqItem.getLatitude());
                        Intrinsics.checkNotNull(hqItem);
                        Double longitude1 = Double.parseDouble(hqItem.getLongitude());
                        orangeOptions2.position(new LatLng(latitude1, longitude1));
                        orangeOptions2.icon(AppUtils.bitmapDescriptorFromResource(orangeOptions, R.drawable.ic_marker_orange));
                        GoogleMap mapForMarker = orangeOptions.googleMap;
                        if (mapForMarker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                            throw null;
                        }
                        mapForMarker.addMarker(orangeOptions2);
                        GoogleMap mapForClick = orangeOptions.googleMap;
                        if (mapForClick == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                            throw null;
                        }
                        mapForClick.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) OrangeMarkerFilter.INSTANCE);
                        GoogleMap mapForInfoWindow = orangeOptions.googleMap;
                        if (mapForInfoWindow == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                            throw null;
                        }
                        mapForInfoWindow.setOnInfoWindowClickListener((GoogleMap.OnInfoWindowClickListener) (new MapTapLocationListener(orangeOptions, 2)));
                    }
                } catch (Exception ex3) {
                    AppUtils.logWithTag("hq#", ex3.toString());
                }
            }
            // Green entries are drawn last, with the green icon, GreenMarkerFilter.INSTANCE and
            // kind 3. When any green entry reaches the listener calls, its handlers are the ones
            // the map keeps.
            List list3 = nearbyStats.getGreenData();
            Collection collection4 = (Collection) list3;
            // An empty or null green list returns at once. Because nothing follows, the result is
            // the same as skipping it.
            if (collection4 == null || collection4.isEmpty()) {
                return;
            }
            try {
                Iterable greenItems = collection4;
                NearbyPHFrame greenOptions = frame;
                Iterator iterator4 = greenItems.iterator();

                while (iterator4.hasNext()) {
                    Object element = iterator4.next();
                    GreenDataItem greenItem = (GreenDataItem) element;
                    MarkerOptions greenOptions2 = new MarkerOptions();
                    Intrinsics.checkNotNull(greenItem);
                    Double latitude2 = Double.parseDouble(greenItem.getLatitude());
                    Intrinsics.checkNotNull(greenItem);
                    Double longitude2 = Double.parseDouble(greenItem.getLongitude());
                    greenOptions2.position(new LatLng(latitude2, longitude2));
                    greenOptions2.icon(AppUtils.bitmapDescriptorFromResource(greenOptions, R.drawable.ic_marker_green));
                    GoogleMap mapForMarker = greenOptions.googleMap;
                    if (mapForMarker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                        throw null;
                    }
                    mapForMarker.addMarker(greenOptions2);
                    GoogleMap mapForClick = greenOptions.googleMap;
                    if (mapForClick == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                        throw null;
                    }
                    mapForClick.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) GreenMarkerFilter.INSTANCE);
                    GoogleMap mapForInfoWindow = greenOptions.googleMap;
                    if (mapForInfoWindow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                        throw null;
                    }
                    mapForInfoWindow.setOnInfoWindowClickListener((GoogleMap.OnInfoWindowClickListener) (new MapTapLocationListener(greenOptions, 3)));
                }
            } catch (Exception ex4) {
                AppUtils.logDebug(ex4.toString());
            }
        } catch (Exception ex5) {
            // This catches failures outside the list loops: parsing, the user marker and its map
            // check, and a null NearbyStats.
            AppUtils.logDebug(ex5.toString());
        }
    }

    @Override
    public void onError(ANError error) {
        try {
            // onError only closes the dialog and logs the message; the map is left as it was.
            frame.getProgressDialog().dismiss();
            if (error == null) {
                return;
            }
            String errorMessage = error.getMessage();
            if (errorMessage == null) {
                return;
            }
            AppUtils.logDebug(errorMessage);
        } catch (Exception ex) {
            AppUtils.logDebug(ex.toString());
        }
    }
}
