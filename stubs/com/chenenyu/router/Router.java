/* Stand-in for the chenenyu Router: builds a route request; routes come from the generated AppRouteTable. */
package com.chenenyu.router;

import android.net.Uri;
import android.util.Log;

import com.chenenyu.router.template.RouteTable;

import java.util.HashMap;
import java.util.Map;

public final class Router {

    static final String TAG = "Router";
    private static final String APP_ROUTE_TABLE = "com.chenenyu.router.apt.AppRouteTable";
    private static Map<String, Class<?>> sRoutes;

    private Router() {
    }

    public static RealRouter build(String path) {
        return new RealRouter(path == null ? null : Uri.parse(path));
    }

    public static RealRouter build(Uri uri) {
        return new RealRouter(uri);
    }

    /**
     * The table is loaded once, on the first route, from the generated AppRouteTable.
     */
    static synchronized Class<?> find(Uri uri) {
        if (sRoutes == null) {
            Map<String, Class<?>> routes = new HashMap<>();
            try {
                RouteTable table = (RouteTable) Class.forName(APP_ROUTE_TABLE).newInstance();
                table.handle(routes);
            } catch (Exception e) {
                Log.e(TAG, "route table not loaded", e);
            }
            sRoutes = routes;
        }
        if (uri == null) return null;
        Class<?> target = sRoutes.get(uri.toString());
        if (target == null && uri.isHierarchical() && uri.getQuery() != null) {
            target = sRoutes.get(uri.buildUpon().clearQuery().fragment(null).build().toString());
        }
        return target;
    }
}
