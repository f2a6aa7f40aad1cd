#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks each AAR that Maven copied to target/aar-files, puts its classes
# into target/classes (test-only AARs into target/test-classes) and compiles src/main/res with the AARs' res through
# Debian's aapt: the app's R and those of its extra packages, one R per library package (from each AAR's R.txt, with
# the app's values), the resources APK and the config with which Robolectric loads them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=com.rallemex.lolaflora
EXTRA=com.rallemex.corev2:com.seltavel.ani:unnamed
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
RSRC=$T/generated-sources/r
rm -rf "$RSRC" && mkdir -p "$RSRC" "$T/aapt"

unpack() { # unpack AAR_FOLDER CLASSES_FOLDER
  for aar in "$1"/*.aar; do
    dir=$T/aar/$(basename "$aar" .aar)
    [ -d "$dir" ] && continue
    mkdir -p "$dir" "$2"
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' R.txt AndroidManifest.xml -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d "$2" 2>/dev/null || [ $? = 11 ]; fi
    done
  done
}
unpack $T/aar-files/main $T/classes
[ -d $T/aar-files/test ] && unpack $T/aar-files/test $T/test-classes

# The framework here is Android 10's and aapt is the first one: in the copies in target/, library resources for newer
# platforms and their attributes are taken out, <id> tags become <item type="id">, no android: attribute gets a format of its own and
# an id that a layout names before it is declared is declared there; a fraction or a plain number
# dimen is an item.
res_args=(-S src/main/res)
for d in $T/aar/*/res; do
  find "$d" -maxdepth 1 -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -r {} +
  [ -n "$(ls -A "$d")" ] || continue
  { grep -rlE 'android:(lStar|fontVariationSettings|ttcIndex)|<id name=|<attr format="[^"]*" name="android:|="@id/|<dimen name="[^"]*">[0-9.]+%?</dimen>' "$d" || true; } | xargs -r sed -i -E \
    -e '/<attr name="android:(lStar|fontVariationSettings|ttcIndex)"/d' \
    -e 's/ android:(lStar|fontVariationSettings|ttcIndex)="[^"]*"//g' \
    -e '/<item name="android:(lStar|fontVariationSettings|ttcIndex)">/d' \
    -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#="@id/#="@+id/#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+)</dimen>#<item name="\1" type="dimen" format="float">\2</item>#g'
  res_args+=(-S "$d")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$RSRC" --extra-packages "$EXTRA" --output-text-symbols "$T/aapt" -F "$T/aapt/resources.ap_"

# One R for each library package, holding the library's own names with the values that aapt gave them.
done_pkgs=" $APP ${EXTRA//:/ } "
for m in $T/aar/*/AndroidManifest.xml; do
  dir=$(dirname "$m")
  pkg=$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)
  [ -s "$dir/R.txt" ] && [ -n "$pkg" ] || continue
  case "$done_pkgs" in *" $pkg "*) continue ;; esac
  done_pkgs+="$pkg "
  out="$RSRC/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -f build/library-r.awk "$T/aapt/R.txt" "$dir/R.txt" > "$out"
done

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/aapt/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP
EOF
