package com.baidu.pyramid.runtime.service;

/**
 * Stand-in for the service framework's name of a service: its name in its module (the name of the interface the
 * service class implements).
 */
public final class ServiceReference {
    private final String name;

    public ServiceReference(String module, String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
