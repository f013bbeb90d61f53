#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: classes.jar (and libs/*.jar) into target/classes,
# res/ (patched for Debian's aapt v1) into target/aar/<name>/res; then links the app's and the libraries'
# resources with aapt into target/resources.ap_ and writes R.java for every R package into target/generated-sources/r.
set -euo pipefail
base=$1; target=$2; framework=$3
aars=$target/aars; out=$target/aar; gen=$target/generated-sources/r
rm -rf "$out" "$gen"; mkdir -p "$out" "$gen" "$target/classes" "$target/assets"
resdirs=(); packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); dir=$out/$name
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
  [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true; }
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g; s/(<attr[^>]*name="android:[^"]*")\s+format="[^"]*"/$1/g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    resdirs+=(-S "$dir/res"); [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "com.mainapp.android:com.app.android:com.vault.android${packages[*]:+:${packages[*]}}")
cmd=(aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}"
  -I "$framework" -F "$target/resources.ap_" -J "$gen" --extra-packages "$extra")
[ -d "$base/src/main/assets" ] && cmd+=(-A "$base/src/main/assets")
echo "${cmd[@]}" > "$target/aapt-command.txt"
"${cmd[@]}"
