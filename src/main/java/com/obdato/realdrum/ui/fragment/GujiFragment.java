/*
 * Inflates the fragment_guji layout through data binding and hands its root to the fragment;
 * nothing else is set up here.
 */
package com.obdato.realdrum.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obdato.realdrum.R;
import com.obdato.realdrum.databinding.FragmentGujiBinding;

/**
 * The home screen's drum-kit page.
 */
public class GujiFragment extends Fragment {
    private FragmentGujiBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guji, container, false);
        return binding.getRoot();
    }
}
