/*
 * View contract, extending BaseView, for showing or updating an ArMessageViewModel, its detail and
 * a list of countries.
 */
package unnamed;

import com.seltavel.codex.models.ArMessageDetail;
import com.seltavel.codex.models.ArMessageViewModel;
import com.seltavel.codex.models.CountryViewModel;

import java.util.List;

public interface ArMessageView extends BaseView {

  void showArMessage(ArMessageViewModel message);

  void updateArMessage(ArMessageViewModel message);

  void showMessageDetail(ArMessageDetail detail);

  void showCountries(List<CountryViewModel> countries);
}
