/* Stand-in for the chenenyu Router: a table that puts route strings and their activity classes into a map. */
package com.chenenyu.router.template;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> map);
}
