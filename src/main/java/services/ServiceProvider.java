package services;

import android.content.Context;

import java.util.List;

/**
 * Both methods receive a Context; implementations decide whether initialize must precede
 * getServices.
 */
public interface ServiceProvider {

    /**
     * Creates the list of services.
     *
     * @return List of services.
     */
    List<Service> getServices(Context context);

    /**
     * Initialize things.
     */
    void initialize(Context context);
}
