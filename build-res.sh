#!/bin/sh
# Run by the Maven build (generate-sources): unpacks the AndroidX AARs that copy-dependencies put in
# target/aar (classes into target/classes), links the app's and the libraries' resources with
# Debian's aapt into R sources (target/gen) and a resource apk, and tells Robolectric where they are.
set -e
T=target
mkdir -p $T/aar-x $T/gen $T/classes $T/test-classes/com/android/tools
res= pkgs=
for aar in $T/aar/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    rm -rf "$d" && unzip -qo "$aar" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d $T/classes
    [ ! -d "$d/res" ] || res="$res -S $d/res"
    # aapt v1 rejects <id name="x"/> in library values.
    [ ! -d "$d/res/values" ] || sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$d"/res/values/*.xml
    [ ! -s "$d/R.txt" ] || pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res $res --auto-add-overlay -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" -m -J $T/gen -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.bellemex.islamicquiz
END
