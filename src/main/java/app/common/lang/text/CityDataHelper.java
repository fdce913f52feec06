package app.common.lang.text;

import com.renridor.fastagapp.PdgPrice.PdgStore;

import java.util.List;

/**
 * Only appends. Duplicates are kept, and nothing is checked or sorted.
 */
public class CityDataHelper {

    /** Appends the city with its price page path, so the list keeps the order of the calls. */
    public static void addCity(String cityName, String pricePath, List<PdgStore> cityList) {
        cityList.add(new PdgStore(cityName, pricePath));
    }
}
