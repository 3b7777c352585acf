package com.baidu.pyramid.runtime.service;

/**
 * Stand-in for the service framework's name of a service: its module and name (the name of the interface the
 * service class implements).
 */
public final class ServiceReference {
    private final String module;
    private final String name;

    public ServiceReference(String module, String name) {
        this.module = module;
        this.name = name;
    }

    public String getModule() {
        return module;
    }

    public String getName() {
        return name;
    }
}
