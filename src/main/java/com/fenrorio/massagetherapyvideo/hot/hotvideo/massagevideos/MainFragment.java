/*
 * Inflates the grid screen, binds the banner through ButterKnife, requests an ad, and fills the
 * grid from the apps.json asset, which Gson parses into Application objects. The binding made in
 * onCreateView is released in onDestroyView, so the bound fields are usable only between those two
 * calls.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Adapter.JsonGridAdapter;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.model.Application;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Grid of the entries in the assets' apps.json, with a banner below.
 */
public class MainFragment extends Fragment {

    private static final String APPS_FILE = "apps.json";

    @BindView(R.id.bannerAds)
    AdView bannerAds;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // bind must run before bannerAds is used, because the field is null until then.
        unbinder = ButterKnife.bind(this, view);
        bannerAds.loadAd(new AdRequest.Builder().build());
        GridView gridApps = view.findViewById(R.id.gridApps);
        gridApps.setAdapter(new JsonGridAdapter(requireContext(), readApps()));
        return view;
    }

    private List<Application> readApps() {
        // try-with-resources closes the asset stream; a missing or unreadable file becomes an
        // unchecked IllegalStateException that carries the cause and is thrown out of
        // onCreateView.
        try (Reader reader = new InputStreamReader(requireContext().getAssets().open(APPS_FILE), StandardCharsets.UTF_8)) {
            // The TypeToken subclass carries the full generic type List<Application>, which
            // List.class cannot express, so Gson builds Application objects instead of maps.
            return new Gson().fromJson(reader, new TypeToken<List<Application>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("Missing asset " + APPS_FILE, e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
