/*
 * Holds an app module, a lifecycle object and an extras object, and uses them either to inject an
 * InjectionTarget or to build an AppComponent. build passes lifecycle and extras to
 * SessionHelper.checkSet before it constructs the component. The single-argument constructor
 * leaves both of them null.
 */
package ads;

import component.AdComponent;
import component.ExtrasModule;

public final class ComponentBuilder implements Injector {

    @Override
    public void injectMembers(Object intance) {
        ((InjectionTarget) intance).inject((InjectionModule) appModule, (InjectionContext) lifecycle, (InjectionExtras) extras);
    }

    public final Object appModule;
    public Object lifecycle;
    public Object extras;

    public ComponentBuilder(AppModule appModule) {
        this.appModule = appModule;
    }

    public ComponentBuilder(InjectionModule module, InjectionContext lifecycle, InjectionExtras extras) {
        this.appModule = module;
        this.lifecycle = lifecycle;
        this.extras = extras;
    }

    public AdComponent build() {
        SessionHelper.checkSet((LifecycleModule) lifecycle, LifecycleModule.class);
        SessionHelper.checkSet((ExtrasModule) extras, ExtrasModule.class);
        return new AppComponent((AppModule) appModule,
                (ExtrasModule) extras,
                new ComponentOptions(), new ComponentDefaults(), (LifecycleModule) lifecycle, null, null);
    }
}
