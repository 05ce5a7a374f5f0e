/*
 * Builds the two navigation requests that leave the accessory choice screen: one to the It4wifi
 * add fragment and one to the automation Bidiwifi navigation destination, which also receives a
 * product type. Each static factory passes its values to the action's private constructor. That
 * constructor refuses null and stores the values in the action's own map, and chained setters can
 * replace a value later, again refusing null. When the navigation library follows an action, it
 * reads getActionId and calls getArguments, which copies the map into a Bundle. For each
 * non-string type, the declared class decides whether it is written with putParcelable or
 * putSerializable.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectt4accessory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.Accessory;
import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions reachable from the Wi-Fi accessory choice screen.
 */
public class SelectT4AccessoryFragmentDirections {
  /**
   * Private, so the class is only a holder for the two factories and their action types.
   */
  private SelectT4AccessoryFragmentDirections() {
  }

  /**
   * Returns a new action each time. A null username, homeId or state makes the constructor throw
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionSelectT4AccessoryFragmentToConfigurationIt4wifiAddFragment actionSelectT4AccessoryFragmentToConfigurationIt4wifiAddFragment(@NonNull String username, @NonNull String homeId, @NonNull ConfigurationViewModel.State state) {
    return new ActionSelectT4AccessoryFragmentToConfigurationIt4wifiAddFragment(username, homeId, state);
  }

  /**
   * Differs from the first factory only in also requiring a product type, which is null-checked
   * the same way.
   */
  @NonNull
  public static ActionSelectT4AccessoryFragmentToConfigurationAutomationBidiwifiNavigation actionSelectT4AccessoryFragmentToConfigurationAutomationBidiwifiNavigation(@NonNull String username, @NonNull String homeId, @NonNull ConfigurationViewModel.State state, @NonNull Accessory.ProductType productType) {
    return new ActionSelectT4AccessoryFragmentToConfigurationAutomationBidiwifiNavigation(username, homeId, state, productType);
  }

  /**
   * Has three required arguments and no optional ones, so getArguments writes exactly the keys the
   * constructor stored.
   */
  public static class ActionSelectT4AccessoryFragmentToConfigurationIt4wifiAddFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; none of its values can be null, since the constructor and
     * every setter check first.
     */
    private final HashMap arguments = new HashMap();

    private ActionSelectT4AccessoryFragmentToConfigurationIt4wifiAddFragment(@NonNull String username, @NonNull String homeId, @NonNull ConfigurationViewModel.State state) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
    }

    @NonNull
    public ActionSelectT4AccessoryFragmentToConfigurationIt4wifiAddFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionSelectT4AccessoryFragmentToConfigurationIt4wifiAddFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionSelectT4AccessoryFragmentToConfigurationIt4wifiAddFragment setState(@NonNull ConfigurationViewModel.State state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The two strings are written directly with putString. Only the state needs the type check
      // below.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      if (arguments.containsKey("state")) {
        ConfigurationViewModel.State state = (ConfigurationViewModel.State) arguments.get("state");
        // The declared class picks the branch: a Parcelable type uses putParcelable, otherwise a
        // Serializable type uses putSerializable, and an enum takes this second path because every
        // Java enum is Serializable. The null test never holds, since state cannot be null here. A
        // type with neither interface makes navigation fail with UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ConfigurationViewModel.State.class) || state == null) {
          __outBundle.putParcelable("state", Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(ConfigurationViewModel.State.class)) {
          __outBundle.putSerializable("state", Serializable.class.cast(state));
        } else {
          throw new UnsupportedOperationException(ConfigurationViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_selectT4AccessoryFragment_to_configurationIt4wifiAddFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConfigurationViewModel.State getState() {
      // Casts the stored value back to its declared type; the non-null invariant of the map makes
      // the result non-null.
      return (ConfigurationViewModel.State) arguments.get("state");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectT4AccessoryFragmentToConfigurationIt4wifiAddFragment that = (ActionSelectT4AccessoryFragmentToConfigurationIt4wifiAddFragment) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
        return false;
      }
      if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
        return false;
      }
      if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Expands to 923521 + 29791 × hash(username) + 961 × hash(homeId) + 31 × hash(state) +
      // actionId, with int overflow wrapping. Equal actions hold equal values, so they also get
      // equal hashes.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id first, then each argument through its getter.
      return "ActionSelectT4AccessoryFragmentToConfigurationIt4wifiAddFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", state=" + getState()
          + "}";
    }
  }

  /**
   * Carries the same three arguments as the It4wifi action plus a product type. It follows the
   * same null rules and is serialized the same way.
   */
  public static class ActionSelectT4AccessoryFragmentToConfigurationAutomationBidiwifiNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the four values in parameter order, so a null username is reported before
     * a null productType.
     */
    private ActionSelectT4AccessoryFragmentToConfigurationAutomationBidiwifiNavigation(@NonNull String username, @NonNull String homeId, @NonNull ConfigurationViewModel.State state, @NonNull Accessory.ProductType productType) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      if (productType == null) {
        throw new IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productType", productType);
    }

    @NonNull
    public ActionSelectT4AccessoryFragmentToConfigurationAutomationBidiwifiNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionSelectT4AccessoryFragmentToConfigurationAutomationBidiwifiNavigation setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionSelectT4AccessoryFragmentToConfigurationAutomationBidiwifiNavigation setState(@NonNull ConfigurationViewModel.State state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @NonNull
    public ActionSelectT4AccessoryFragmentToConfigurationAutomationBidiwifiNavigation setProductType(@NonNull Accessory.ProductType productType) {
      if (productType == null) {
        throw new IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productType", productType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // All four keys are present because the constructor stored them; the strings go straight in,
      // and the two typed values go through the interface check.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      if (arguments.containsKey("state")) {
        ConfigurationViewModel.State state = (ConfigurationViewModel.State) arguments.get("state");
        // Same Parcelable-then-Serializable choice as in the It4wifi action. If
        // ConfigurationViewModel.State has neither interface, this throws before the product type
        // is reached.
        if (Parcelable.class.isAssignableFrom(ConfigurationViewModel.State.class) || state == null) {
          __outBundle.putParcelable("state", Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(ConfigurationViewModel.State.class)) {
          __outBundle.putSerializable("state", Serializable.class.cast(state));
        } else {
          throw new UnsupportedOperationException(ConfigurationViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("productType")) {
        Accessory.ProductType productType = (Accessory.ProductType) arguments.get("productType");
        // The product type follows the same rule, chosen from the declared class
        // Accessory.ProductType.
        if (Parcelable.class.isAssignableFrom(Accessory.ProductType.class) || productType == null) {
          __outBundle.putParcelable("productType", Parcelable.class.cast(productType));
        } else if (Serializable.class.isAssignableFrom(Accessory.ProductType.class)) {
          __outBundle.putSerializable("productType", Serializable.class.cast(productType));
        } else {
          throw new UnsupportedOperationException(Accessory.ProductType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_selectT4AccessoryFragment_to_configurationAutomationBidiwifiNavigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConfigurationViewModel.State getState() {
      return (ConfigurationViewModel.State) arguments.get("state");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Accessory.ProductType getProductType() {
      // Non-null for the same reason as the other getters: the key is always stored with a checked
      // value.
      return (Accessory.ProductType) arguments.get("productType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectT4AccessoryFragmentToConfigurationAutomationBidiwifiNavigation that = (ActionSelectT4AccessoryFragmentToConfigurationAutomationBidiwifiNavigation) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
        return false;
      }
      if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
        return false;
      }
      if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
        return false;
      }
      if (arguments.containsKey("productType") != that.arguments.containsKey("productType")) {
        return false;
      }
      if (getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Adds the product type hash as a fifth factor of 31 before the action id, so swapping
      // values between fields changes the result.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + (getProductType() != null ? getProductType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the four arguments after the action id, as in the It4wifi action's text form.
      return "ActionSelectT4AccessoryFragmentToConfigurationAutomationBidiwifiNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", state=" + getState()
          + ", productType=" + getProductType()
          + "}";
    }
  }
}
