package in.gov.almerel.cova.Activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import e5.f_2;

import app.util.AppUtils;

import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.CustomMapView;

import java.util.Objects;

import k1.b_2;

import app.api.models.NearestCovidRequest;

import qa.BaseActivity;

import app.listeners.ViewClickListener;

import app.actions.NearbyPHCallback;
import app.actions.NearbyPHDataCallback;

import t5.e_2;

import v5.g_2;

public final class NearbyPHFrame extends BaseActivity implements e_2 {

    public t5.c_2 googleMap;

    public double latitude, longitude;

    // Requests the patient hotspot counts around the frame's location
    public static final void loadHotspotCounts(NearbyPHFrame frame) {
        frame.loaderDialog().show();
        // Coordinates go into the JSON body as strings via String.valueOf, e.g. 30.7 becomes
        // "30.7".
        NearestCovidRequest mNearestCovid = new NearestCovidRequest(null, null, 3);
        mNearestCovid.setLatitude(String.valueOf(frame.latitude));
        mNearestCovid.setLongitude(String.valueOf(frame.longitude));
        b_2.d_2 apiRequestBuilder = new b_2.d_2<>("https://covaprod.almerel.gov.in/api/cova/citizen/services/v1/patient-hotspot-hq-count-data-nearby");
        apiRequestBuilder.a = k1.e_2.HIGH;
        apiRequestBuilder.m = "application/json";
        String requestJson = new Gson().toJson(mNearestCovid);
        byte[] body = requestJson.getBytes(ad.a_2.a);
        apiRequestBuilder.e = body;
        apiRequestBuilder.a("Authorization", "Bearer " + frame.prefs().getString("userToken", ""));
        new b_2<>(apiRequestBuilder).h(new NearbyPHDataCallback(frame));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.frame_nearby_p_h);

        // Missing extras default to 0.0, so without them both requests and the map use the point
        // 0,0.
        latitude = getIntent().getDoubleExtra("latitude", 0.0);
        longitude = getIntent().getDoubleExtra("longitude", 0.0);

        // The map is set up only when "isMapsEnabled" is true. Any exception during setup is
        // logged and the screen carries on without a map.
        if (prefs().getBoolean("isMapsEnabled", false)) {
            try {
                ((CustomMapView) findViewById(R.id.mapView)).b(savedInstanceState);
                e5.a_2 lifecycleHelper = ((CustomMapView) findViewById(R.id.mapView)).i;
                lifecycleHelper.b(null, new f_2(lifecycleHelper));
                ((CustomMapView) findViewById(R.id.mapView)).a(this);
            } catch (Exception e) {
                AppUtils.logWithTag("maps$", e.toString());
            }
        }


        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new ViewClickListener(this));

        loaderDialog().show();

        final NearestCovidRequest mNearestCovid = new NearestCovidRequest(null, null, 3);
        mNearestCovid.setLatitude(String.valueOf(latitude));
        mNearestCovid.setLongitude(String.valueOf(longitude));

        // Language code for the lang header: "en" gives "E", "hi" gives "H", "pa" gives "P", and
        // any other saved value keeps "E".
        String getlanguage = "E";

        if ("en".equals(prefs().getString("selectedLanguage", "en"))) {
            getlanguage = "E";
        }

        if ("hi".equals(prefs().getString("selectedLanguage", "en"))) {
            getlanguage = "H";
        }

        if ("pa".equals(prefs().getString("selectedLanguage", "en"))) {
            getlanguage = "P";
        }

        // Unlike loadHotspotCounts, this request sends the lang header and no Authorization
        // header.
        b_2.d_2 apiRequestBuilder = new b_2.d_2<>("https://covaprod.almerel.gov.in/api/cova/citizen/services/v1/GetValue");
        apiRequestBuilder.a = k1.e_2.HIGH;
        apiRequestBuilder.m = "application/json";
        String requestJson = new Gson().toJson(mNearestCovid);
        byte[] body = requestJson.getBytes(ad.a_2.a);
        apiRequestBuilder.e = body;
        apiRequestBuilder.a("lang", getlanguage);
        new b_2<>(apiRequestBuilder).h(new NearbyPHCallback(this));
    }

    /**
     * Map-ready callback. Each RemoteException is wrapped in g_2 and caught by the outer catch,
     * which only logs it, so every step after the failing one is skipped.
     */
    @Override
    public void m(t5.c_2 googleMap) {
        try {

            com.google.android.gms.maps.a_2.a(this);
            this.googleMap = googleMap;

            try {
                googleMap.a.K(false);
            } catch (RemoteException e) {
                throw new g_2(e);
            }

            t5.a_2 uiSettings = googleMap.b();

            try {
                ((u5.d_2) uiSettings.a).g0(true);
            } catch (RemoteException e) {
                throw new g_2(e);
            }

            try {
                ((u5.d_2) uiSettings.a).M(true);
            } catch (RemoteException e) {
                throw new g_2(e);
            }

            try {
                ((u5.d_2) uiSettings.a).U(true);
            } catch (RemoteException e) {
                throw new g_2(e);
            }

            try {
                ((u5.d_2) uiSettings.a).O(true);
            } catch (RemoteException e) {
                throw new g_2(e);
            }

            try {
                ((u5.d_2) uiSettings.a).e0(true);
            } catch (RemoteException e) {
                throw new g_2(e);
            }

            try {
                ((u5.d_2) uiSettings.a).P(true);
            } catch (RemoteException e) {
                throw new g_2(e);
            }

            try {
                googleMap.a.n(1);
            } catch (RemoteException e) {
                throw new g_2(e);
            }

            // Move the camera to the user's location
            LatLng latLng = new LatLng(latitude, longitude);
            t5.a_2 cameraUpdate;
            try {
                u5.a_2 factoryDelegate = t5.b_2.a;
                // Throws with this message when the factory delegate is missing; the outer catch
                // then logs it and neither the camera move nor the circle happens.
                com.google.android.gms.common.internal.d_2.k(factoryDelegate, "CameraUpdateFactory is not initialized");
                // The camera targets the Intent coordinates at zoom 12.0.
                e5.b_2 wrapper = factoryDelegate.T(latLng, 12.0F);
                cameraUpdate = new t5.a_2(wrapper);
            } catch (RemoteException e) {
                throw new g_2(e);
            }
            this.googleMap.c(cameraUpdate);

            // Circle of 5000 around the user's location
            v5.c_2 circleOptions = new v5.c_2();
            // Centred on the same coordinates as the camera, with colorMap used for both color
            // values.
            circleOptions.i = new LatLng(latitude, longitude);
            circleOptions.j = 5000.0;
            circleOptions.k = 1.0F;
            circleOptions.l = a0.a_2.b(this, R.color.colorMap);
            circleOptions.m = a0.a_2.b(this, R.color.colorMap);
            try {
                Objects.requireNonNull(this.googleMap.a.o0(circleOptions), "null reference");
            } catch (RemoteException e) {
                throw new g_2(e);
            }

            CameraPosition position;
            try {
                position = this.googleMap.a.t();
            } catch (RemoteException e) {
                throw new g_2(e);
            }
            // The zoom applied here is the one read back from the camera after the move above.
            float zoomLevel = position.j;
            try {
                this.googleMap.a.k0(zoomLevel);
            } catch (RemoteException e) {
                throw new g_2(e);
            }
        } catch (Exception e) {
            AppUtils.logWithTag("map$", e.toString());
        }

    }
}
