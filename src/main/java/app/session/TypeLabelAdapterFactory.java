/*
 * Builds Gson adapters that read and write a base type polymorphically. registerSubtype fills two
 * mirrored maps between labels and classes. For any requested type assignable to the base, create
 * fetches each registered subtype's adapter once and returns an adapter that reads the class from
 * the "type" field and writes that field ahead of the subtype's own fields. Subtypes must be
 * registered before Gson calls create, because the delegates are captured there.
 */
package app.session;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gson polymorphism: each registered subtype is written with its label in the "type" field,
 * which picks the subtype when it is read back, also for fields declared as a subtype of the base.
 */
public final class TypeLabelAdapterFactory<T> implements TypeAdapterFactory {
  private final Class<T> baseType;
  /**
   * LinkedHashMap keeps registration order, which is also the order in which create builds the
   * delegates.
   */
  private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
  private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

  public TypeLabelAdapterFactory(Class<T> baseType) {
    this.baseType = baseType;
  }

  public TypeLabelAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
    labelToSubtype.put(label, type);
    subtypeToLabel.put(type, label);
    return this;
  }

  @Override
  public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
    // Returning null tells Gson this factory does not handle the type, so Gson tries its next
    // factory.
    if (!baseType.isAssignableFrom(type.getRawType())) {
      return null;
    }
    final TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
    final Map<Class<?>, TypeAdapter<?>> delegates = new LinkedHashMap<>();
    for (Class<?> subtype : subtypeToLabel.keySet()) {
      // getDelegateAdapter skips this factory, so each subtype gets its next adapter instead of
      // recursing back here.
      delegates.put(subtype, gson.getDelegateAdapter(this, TypeToken.get(subtype)));
    }
    return new TypeAdapter<R>() {
      @Override
      public R read(JsonReader in) {
        JsonObject object = JsonParser.parseReader(in).getAsJsonObject();
        // The label is removed before delegating, so {"type":"a","x":1} reaches the subtype
        // adapter as {"x":1}.
        JsonElement label = object.remove("type");
        Class<?> subtype = label == null ? null : labelToSubtype.get(label.getAsString());
        if (subtype == null) {
          // A missing label and an unregistered label both end here.
          throw new JsonParseException("Sous-type inconnu de " + baseType + " : " + label);
        }
        @SuppressWarnings("unchecked")
        R value = (R) delegates.get(subtype).fromJsonTree(object);
        return value;
      }

      @Override
      public void write(JsonWriter out, R value) throws IOException {
        @SuppressWarnings("unchecked")
        TypeAdapter<R> delegate = (TypeAdapter<R>) delegates.get(value.getClass());
        if (delegate == null) {
          throw new JsonParseException("Sous-type non enregistré : " + value.getClass());
        }
        JsonObject object = new JsonObject();
        // The label is added first and the delegate's fields are copied after it, so it leads the
        // written object.
        object.add("type", new JsonPrimitive(subtypeToLabel.get(value.getClass())));
        for (Map.Entry<String, JsonElement> field : delegate.toJsonTree(value).getAsJsonObject().entrySet()) {
          object.add(field.getKey(), field.getValue());
        }
        elements.write(out, object);
      }
    }.nullSafe();
  }
}
