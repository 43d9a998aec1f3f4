#!/usr/bin/env bash
# Build step (run by the pom in generate-sources): the AARs' classes go to target/classes, then Debian's aapt makes
# one resource table from src/main/res and every AAR's res, writes R for the app, each AAR package and each package
# whose R the code imports, copies that R under the names AppResources and R2 where the code imports them, and
# writes the resource apk that Robolectric reads.
set -euo pipefail
T=target
mkdir -p stubs $T/classes $T/empty $T/generated-sources/r $T/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for a in $T/aar/*.aar; do
  d=${a%.aar}
  if [ "$a" -nt "$d" ]; then
    rm -rf "$d"; unzip -qo "$a" -d "$d"
    # this aapt reads <item type="id"> but not the newer <id> tag
    if [ -d "$d/res" ]; then find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's|<id name="([^"]*)" */>|<item type="id" name="\1"/>|g' {} +; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi; done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# Robolectric's own AAR dependencies (androidx.test) go to the test classes
for a in $T/aar-test/*.aar; do
  if [ -f "$a" ]; then unzip -qo "$a" classes.jar -d $T/aar-test/x && unzip -qo $T/aar-test/x/classes.jar -d $T/test-classes; fi
done
# packages whose R / AppResources / R2 the code imports, less those that hold their own R
own=$( (find src/main/java stubs -name R.java 2>/dev/null || true) | sed 's|^[^/]*/\(main/java/\)\?||; s|/R.java$||; s|/|.|g')
imported=$(grep -rhoE '^import (static )?[a-z][A-Za-z0-9_.]*\.(R|AppResources|R2)(\.[a-z]+)?;' src/main/java stubs 2>/dev/null \
  | sed -E 's/^import (static )?//; s/\.(R|AppResources|R2)(\.[a-z]+)?;$//' | sort -u)
for p in $imported; do
  grep -qx "$p" <<<"$own" || [ "$p" = com.scan.starlightscan ] || pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
for name in AppResources R2; do
  grep -rhoE "^import (static )?[a-z][A-Za-z0-9_.]*\.$name(\.[a-z]+)?;" src/main/java stubs 2>/dev/null \
    | sed -E "s/^import (static )?//; s/\.$name(\.[a-z]+)?;$//" | sort -u | while read -r p; do
    dir=$T/generated-sources/r/${p//.//}
    mkdir -p "$dir"
    sed -E "s/^package [^;]*;/package $p;/; s/public final class R \{/public final class $name {/" \
      $T/generated-sources/r/com/scan/starlightscan/R.java > "$dir/$name.java"
  done
done
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.scan.starlightscan
PROPS
