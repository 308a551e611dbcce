/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no package registry serves. Only what
 * the app calls: register, unregister and sticky posts, matched by @Subscriber tag.
 */
package org.simple.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An in-process event bus. An event posted under a tag goes, on the posting thread, to every
 * registered @Subscriber method of that tag whose parameter accepts it.
 */
public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    /** One @Subscriber method of a registered object. */
    private static class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;

        Subscription(Object subscriber, Method method, String tag) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
        }
    }

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<Subscription>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Subscribes the @Subscriber methods of subscriber's class and its superclasses. */
    public void register(Object subscriber) {
        for (Class<?> type = subscriber.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation != null && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    subscriptions.add(new Subscription(subscriber, method, annotation.tag()));
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber == subscriber) {
                subscriptions.remove(subscription);
            }
        }
    }

    /**
     * Delivers event to the subscribers registered now. The library would also keep it for
     * subscribers that register with registerSticky, which the app does not use.
     */
    public void postSticky(Object event, String tag) {
        for (Subscription subscription : subscriptions) {
            if (subscription.tag.equals(tag) && subscription.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    // AndroidEventBus runs a subscriber on the main thread unless its @Subscriber
                    // mode says otherwise; this stub's annotation has no mode, and the method is
                    // called on the posting thread.
                    subscription.method.invoke(subscription.subscriber, event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
    }
}
