/*
 * Converts provider API maps into the app's own map types, treating a null input map as empty and
 * always returning a new map. toAds turns each non-null ProviderApiAd into a ServerAdsDataModel
 * whose image link and link are never null. toStringHashMap keeps only values that are non-blank
 * after trimming. Keys are copied as they stand. The string helper builds a LinkedHashMap, so its
 * result iterates in the source map's order.
 */
package com.jalmera.masteriptv.data.remote.provider;

import com.jalmera.masteriptv.data.models.ServerAdsDataModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

public final class ProviderApiModelsKt {
   /**
    * Null ad values are skipped, and a null map is replaced by Collections.emptyMap() before iterating.
    */
   static final HashMap<String, ServerAdsDataModel> toAds(Map<String, ProviderApiAd> ads) {
      HashMap<String, ServerAdsDataModel> result = new HashMap<>();
      Map source = ads == null ? Collections.emptyMap() : ads;

      Iterator iterator = source.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry) iterator.next();
         String key = (String)entry.getKey();
         ProviderApiAd ad = (ProviderApiAd)entry.getValue();
         if (ad != null) {
            // A missing image link or link becomes "", so an ad with neither is still stored, as
            // ServerAdsDataModel("", "").
            String imageLink = ad.getImageLink();
            if (imageLink == null) {
               imageLink = "";
            }

            String link = ad.getLink();
            if (link == null) {
               link = "";
            }

            result.put(key, new ServerAdsDataModel(imageLink, link));
         }
      }

      return result;
   }

   static final HashMap<String, String> toStringHashMap(Map<String, String> values) {
      // LinkedHashMap is a HashMap, so it fits the return type while keeping insertion order.
      LinkedHashMap result = new LinkedHashMap();
      Map source = values == null ? Collections.emptyMap() : values;

      Iterator iterator = source.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry) iterator.next();
         String key = (String)entry.getKey();
         String value = (String)entry.getValue();
         if (value != null) {
            // The stored value is the trimmed value, not the original string; null values
            // and empty results are dropped.
            value = kotlin.text.StringsKt.trim((CharSequence) value).toString();
            String nonEmpty;
            if (value != null) {
               // For example "  news " is stored as "news", while "   " trims to "" and its key is
               // left out.
               if (value.length() > 0) {
                  nonEmpty = value;
               } else {
                  nonEmpty = null;
               }

               if (nonEmpty != null) {
                  result.put(key, value);
               }
            }
         }
      }

      return result;
   }
}
