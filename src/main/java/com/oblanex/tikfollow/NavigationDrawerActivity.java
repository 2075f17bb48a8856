package com.oblanex.tikfollow;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.c.a.o;
import b.x.P;
import b.x.b.d_2;
import b.x.b.l;

import app.ads.FabClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Drawer activity with a nav host, a floating action button and three top-level destinations.
 */
public class NavigationDrawerActivity extends o {

    public d_2 appBarConfig;

    /**
     * Up navigation is first offered to the navigation helper with appBarConfig, then to the
     * superclass.
     */
    @Override
    public boolean C() {
        if (l.a(P.a(this, R.id.nav_host_fragment), appBarConfig) || super.C()) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_drawer);
        a((Toolbar) findViewById(R.id.toolbar));
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(new FabClickListener(this));
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Built from this drawer and three top-level ids. C() reads this field, which is set only
        // here in onCreate.
        appBarConfig = new d_2.a_2(R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow).a(drawerLayout).a();
        b.x.l navController = P.a(this, R.id.nav_host_fragment);
        l.a(this, navController, appBarConfig);
        l.a(navigationView, navController);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation_drawer, menu);
        return true;
    }
}
