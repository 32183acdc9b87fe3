// Stand-in for AppLovin MAX (an ad service that cannot run here): a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
}
