package com.baidu.pyramid.runtime.service;

import com.baidu.pyramid.annotation.Service;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Stand-in for the service framework's loader. The real one reads a list its build writes; this one finds the
 * app's classes marked @Service among the compiled classes (the folders of the class path that hold com/baidu, one
 * class once however often the class path names its folder) and creates one of each, once.
 */
public final class ServiceManager {
    private static final byte[] MARK = ("L" + Service.class.getName().replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8);
    private static List<Object> services;

    private ServiceManager() {
    }

    /** Every @Service class's instance. */
    public static synchronized List<Object> getServices() {
        if (services == null) {
            services = new ArrayList<>();
            Set<String> names = new HashSet<>();
            ClassLoader loader = ServiceManager.class.getClassLoader();
            try {
                Enumeration<URL> roots = loader.getResources("com/baidu");
                while (roots.hasMoreElements()) {
                    URL root = roots.nextElement();
                    if (root.getProtocol().equals("file")) {
                        Path base = Paths.get(root.toURI()).getParent().getParent();
                        try (Stream<Path> files = Files.walk(base.resolve("com/baidu"))) {
                            for (Path f : (Iterable<Path>) files::iterator) {
                                if (f.toString().endsWith(".class") && contains(Files.readAllBytes(f), MARK)) {
                                    String name = base.relativize(f).toString().replace('\\', '/').replace('/', '.');
                                    Class<?> c = Class.forName(name.substring(0, name.length() - 6), true, loader);
                                    if (c.isAnnotationPresent(Service.class) && names.add(c.getName())) {
                                        services.add(c.getConstructor().newInstance());
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (URISyntaxException | ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return services;
    }

    /** The service that implements the interface the reference names. */
    @SuppressWarnings("unchecked")
    public static <T> T getService(ServiceReference reference) {
        for (Object service : getServices()) {
            for (Class<?> c = service.getClass(); c != null; c = c.getSuperclass()) {
                for (Class<?> i : c.getInterfaces()) {
                    if (i.getSimpleName().equals(reference.getName())) {
                        return (T) service;
                    }
                }
            }
        }
        return null;
    }

    private static boolean contains(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
