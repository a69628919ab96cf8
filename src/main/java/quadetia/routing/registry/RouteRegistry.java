/*
 * Holds the router's shared static tables for ARouter types: route group classes by name, two maps
 * of RouteMeta keyed by string, provider instances by class, interceptor classes by priority, and
 * a list of interceptor instances. Every table starts empty, and other code fills them by writing
 * to these public fields directly.
 */
package quadetia.routing.registry;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.alibaba.android.arouter.base.UniqueKeyTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RouteRegistry {
  public static Map<String, Class<? extends IRouteGroup>> routeGroups = new HashMap<>();
  public static Map<String, RouteMeta> routes = new HashMap<>();
  public static Map<Class, IProvider> providers = new HashMap<>();
  public static Map<String, RouteMeta> pathRoutes = new HashMap<>();
  /**
   * UniqueKeyTreeMap keeps interceptor classes sorted by integer priority, and the format string
   * is the message it reports when a second class is added with the same priority.
   */
  public static Map<Integer, Class<? extends IInterceptor>> interceptorClasses = new UniqueKeyTreeMap<>("More than one interceptors use same priority [%s]");
  public static List<IInterceptor> interceptors = new ArrayList<>();


}
