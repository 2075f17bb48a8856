/*
 * Activity that hosts a toolbar, a floating action button and a drawer whose NavigationView is
 * tied to the Navigation controller of nav_host_fragment. Up navigation goes through NavigationUI
 * with appBarConfig.
 */
package com.oblanex.tikfollow;

import android.os.Bundle;
import android.view.Menu;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.ads.FabClickListener;

import com.google.android.material.navigation.NavigationView;

public class NavigationDrawerActivity extends AppCompatActivity {

    public AppBarConfiguration appBarConfig;

    @Override
    public boolean onSupportNavigateUp() {
        // NavigationUI handles up first, and the superclass runs only if it did not.
        if (NavigationUI.navigateUp(Navigation.findNavController(this, R.id.nav_host_fragment), appBarConfig) || super.onSupportNavigateUp()) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_drawer);
        setSupportActionBar(findViewById(R.id.toolbar));
        // The button's behavior lives entirely in FabClickListener, which receives this activity.
        findViewById(R.id.fab).setOnClickListener(new FabClickListener(this));
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Built from this drawer and three top-level ids. onSupportNavigateUp() reads this field, which is set only
        // here in onCreate.
        appBarConfig = new AppBarConfiguration.Builder(R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow).setDrawerLayout(drawerLayout).build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfig);
        // Selecting a drawer item navigates to the matching destination and keeps that item
        // checked.
        NavigationUI.setupWithNavController(navigationView, navController);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show in the toolbar.
        getMenuInflater().inflate(R.menu.navigation_drawer, menu);
        return true;
    }
}
