/*
 * Shows a map around a position passed in by the launching Intent and fetches nearby data for that
 * position. onCreate reads the coordinates and sets up the map view only when the isMapsEnabled
 * preference is true. It then posts a request whose reply goes to NearbyPHCallback, while
 * loadHotspotCounts posts a second, authorised request whose reply goes to NearbyPHDataCallback.
 * The mapCreated and mapPaused flags keep the map view's lifecycle calls in step with the
 * activity's. onMapReady centres the camera, draws a circle and locks the minimum zoom.
 */
package in.gov.almerel.cova.Activities;

import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import app.util.AppUtils;

import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.CustomMapView;

import java.util.Objects;

import com.androidnetworking.common.ANRequest;

import app.api.models.NearestCovidRequest;

import base.BaseActivity;

import app.listeners.ViewClickListener;

import app.actions.NearbyPHCallback;
import app.actions.NearbyPHDataCallback;
import com.androidnetworking.common.Priority;

public final class NearbyPHFrame extends BaseActivity implements OnMapReadyCallback {
    public static final int ZERO = 0;

    /**
     * Set only in onMapReady, so it stays null until the map is ready and always stays null when
     * maps are disabled.
     */
    public GoogleMap googleMap;

    public double latitude, longitude;

    /**
     * mapCreated becomes true once the map view's onCreate succeeds; mapPaused records that
     * onPause paused the map, so onResume resumes only a paused map.
     */
    private boolean mapCreated, mapPaused;

    // Requests the patient hotspot counts around the frame's location
    public static final void loadHotspotCounts(NearbyPHFrame frame) {
        // Static and driven entirely by the given frame: it shows that frame's progress dialog and
        // sends its current latitude and longitude as strings.
        frame.getProgressDialog().show();
        NearestCovidRequest mNearestCovid = new NearestCovidRequest(null, null, 3);
        mNearestCovid.setLatitude(String.valueOf(frame.latitude));
        mNearestCovid.setLongitude(String.valueOf(frame.longitude));
        ANRequest.PostRequestBuilder apiRequestBuilder = new ANRequest.PostRequestBuilder<>("https://covaprod.almerel.gov.in/api/cova/citizen/services/v1/patient-hotspot-hq-count-data-nearby");
        apiRequestBuilder.setPriority(Priority.HIGH);
        apiRequestBuilder.setContentType("application/json");
        String requestJson = new Gson().toJson(mNearestCovid);
        byte[] body = requestJson.getBytes(kotlin.text.Charsets.UTF_8);
        apiRequestBuilder.addByteBody(body);
        // This request carries the userToken bearer token, unlike the GetValue request sent from
        // onCreate.
        apiRequestBuilder.addHeaders("Authorization", "Bearer " + frame.getPrefs().getString("userToken", ""));
        new ANRequest<>(apiRequestBuilder).getAsJSONObject(new NearbyPHDataCallback(frame));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.frame_nearby_p_h);

        // Both default to 0.0 when the Intent carries no such extra, and the map and requests then
        // use that point.
        latitude = getIntent().getDoubleExtra("latitude", 0.0);
        longitude = getIntent().getDoubleExtra("longitude", 0.0);

        if (getPrefs().getBoolean("isMapsEnabled", false)) {
            // A failure is only logged. If it happens after the map view's onCreate, mapCreated is
            // already true and the lifecycle forwarding below still runs.
            try {
                ((CustomMapView) findViewById(R.id.mapView)).onCreate(savedInstanceState);
                mapCreated = true;
                ((CustomMapView) findViewById(R.id.mapView)).onResume();
                ((CustomMapView) findViewById(R.id.mapView)).getMapAsync(this);
            } catch (Exception e) {
                AppUtils.logWithTag("maps$", e.toString());
            }
        }


        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new ViewClickListener(this));

        getProgressDialog().show();

        final NearestCovidRequest mNearestCovid = new NearestCovidRequest(null, null, 3);
        mNearestCovid.setLatitude(String.valueOf(latitude));
        mNearestCovid.setLongitude(String.valueOf(longitude));

        // Maps the selectedLanguage preference to a one-letter lang header: "en" gives E, "hi"
        // gives H, "pa" gives P, and any other value keeps the E default.
        String getlanguage = "E";

        if ("en".equals(getPrefs().getString("selectedLanguage", "en"))) {
            getlanguage = "E";
        }

        if ("hi".equals(getPrefs().getString("selectedLanguage", "en"))) {
            getlanguage = "H";
        }

        if ("pa".equals(getPrefs().getString("selectedLanguage", "en"))) {
            getlanguage = "P";
        }

        // Sends the same coordinates as loadHotspotCounts, but with a lang header and no
        // Authorization header; NearbyPHCallback receives the JSON reply.
        ANRequest.PostRequestBuilder apiRequestBuilder = new ANRequest.PostRequestBuilder<>("https://covaprod.almerel.gov.in/api/cova/citizen/services/v1/GetValue");
        apiRequestBuilder.setPriority(Priority.HIGH);
        apiRequestBuilder.setContentType("application/json");
        String requestJson = new Gson().toJson(mNearestCovid);
        byte[] body = requestJson.getBytes(kotlin.text.Charsets.UTF_8);
        apiRequestBuilder.addByteBody(body);
        apiRequestBuilder.addHeaders("lang", getlanguage);
        new ANRequest<>(apiRequestBuilder).getAsJSONObject(new NearbyPHCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate already resumed the map view, so the activity's first onResume skips it; only a
        // map that onPause paused is resumed here.
        if (mapCreated && mapPaused) {
            ((CustomMapView) findViewById(R.id.mapView)).onResume();
            mapPaused = false;
        }
    }

    @Override
    public void onPause() {
        // The map view is paused before the activity's own onPause, and destroyed before
        // super.onDestroy below.
        if (mapCreated) {
            ((CustomMapView) findViewById(R.id.mapView)).onPause();
            mapPaused = true;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mapCreated) {
            ((CustomMapView) findViewById(R.id.mapView)).onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Map-ready callback. Any exception is caught by the outer catch, which only logs it, so every
     * step after the failing one is skipped.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {

            MapsInitializer.initialize(this);
            this.googleMap = googleMap;

            googleMap.setTrafficEnabled(false);

            UiSettings uiSettings = googleMap.getUiSettings();

            uiSettings.setZoomControlsEnabled(true);

            uiSettings.setCompassEnabled(true);

            uiSettings.setMyLocationButtonEnabled(true);

            uiSettings.setScrollGesturesEnabled(true);

            uiSettings.setZoomGesturesEnabled(true);

            uiSettings.setRotateGesturesEnabled(true);

            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

            // Move the camera to the user's location
            LatLng latLng = new LatLng(latitude, longitude);
            // Zoom level 12; moveCamera applies at once, so the camera position read at the end
            // already reflects this move.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 12.0F);
            this.googleMap.moveCamera(cameraUpdate);

            // Circle of 5000 around the user's location
            CircleOptions circleOptions = new CircleOptions();
            circleOptions.center(new LatLng(latitude, longitude));
            // CircleOptions takes its radius in metres, so the circle spans 5 km; the stroke and
            // fill share one colour.
            circleOptions.radius(5000.0);
            circleOptions.strokeWidth(1.0F);
            circleOptions.strokeColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorMap));
            circleOptions.fillColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorMap));
            // If the circle is null, this throws, and through the catch it also skips the zoom
            // lock.
            Objects.requireNonNull(this.googleMap.addCircle(circleOptions), "null reference");

            CameraPosition position;
            position = this.googleMap.getCameraPosition();
            float zoomLevel = position.zoom;
            // The zoom just set, 12 after the move above, becomes the minimum, so the user can
            // zoom in but never out past the starting view.
            this.googleMap.setMinZoomPreference(zoomLevel);
        } catch (Exception e) {
            AppUtils.logWithTag("map$", e.toString());
        }

    }
}
